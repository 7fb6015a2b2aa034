package odds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Gap: the repository whose sync step syncing.SyncStepContinuation resumes; only that frame names it. */
public class OddsRepository {
    public Object sync(Object arg, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
