/*
 * Keeps one shared static HashMap; reset swaps in a new empty map, and holders of the old map keep
 * it.
 */
package app.settings;

import java.util.HashMap;

public abstract class CacheHolder {

    public static HashMap cache;

    static {
        HashMap hashMap = new HashMap();
        CacheHolder.cache = hashMap;
    }

    public static void reset() {
        HashMap hashMap = new HashMap();
        CacheHolder.cache = hashMap;
    }
}
