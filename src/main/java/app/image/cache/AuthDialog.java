package app.image.cache;

/** The image loader that {@link CacheHolder} holds and {@link ImageCacheExceptionHandler} is owned by. */
public class AuthDialog {
}
