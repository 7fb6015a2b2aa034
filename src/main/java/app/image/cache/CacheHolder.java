/*
 * Keeps one AuthDialog reference in a static field shared process-wide.
 */
package app.image.cache;

public final class CacheHolder {
    public static final CacheHolder holder = new CacheHolder();

    public static AuthDialog cachedInstance;
}
