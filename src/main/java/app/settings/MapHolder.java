/*
 * One shared static HashMap, created empty when the class loads.
 */
package app.settings;

import java.util.HashMap;

public abstract class MapHolder {

    public static HashMap cache;

    static {
        HashMap hashMap = new HashMap();
        MapHolder.cache = hashMap;
    }
}
