package app.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Gap: the repository whose suspend method a SuspendRepositoryContinuation resumes; only that frame names it. */
public class SuspendRepository {
    public static Object a(SuspendRepository repository, Object arg, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
