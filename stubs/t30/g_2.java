package t30;

import java.io.File;

import okhttp3.Cache;

/**
 * Adapter: stands in for the renamed okhttp3.Cache (a final Kotlin class); holds the real one.
 */
public final class g_2 {
    public final Cache cache;

    public g_2(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
