package coroutines;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.CoroutineExceptionHandler.Key; its field
 * hands on to CoroutineExceptionHandler.Key.
 */
public final class ExceptionHandlerKey {
    public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}
