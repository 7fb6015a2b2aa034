package app.image.cache;

/** The image loader that {@link CacheHolder} holds and {@link ImageCacheExceptionHandler} is owned by. */
public class AuthDialog {

    /** Gap: the request executor ImageLoadContinuation resumes; no image request runs through it. */
    public static Object execute(AuthDialog owner, Object request, int flags, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
