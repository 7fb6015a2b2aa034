/*
 * Counts in a shared static map how many times increment ran for each int key. getCount returns 0
 * for keys that were never incremented.
 */
package app.settings;

import java.util.HashMap;

public abstract class CountTracker {

    public static HashMap counts;

    static {
        HashMap hashMap = new HashMap();
        CountTracker.counts = hashMap;
    }

    public static int getCount(int n) {
        Integer count = (Integer)CountTracker.counts.get(Integer.valueOf(n));
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

    public static void increment(int n) {
        // The first call for a key stores 1, and each later call adds 1, so three calls leave 3.
        if (!CountTracker.counts.containsKey(Integer.valueOf(n))) {
            CountTracker.counts.put(Integer.valueOf(n), Integer.valueOf(1));
        } else {
            Integer count = (Integer)CountTracker.counts.get(Integer.valueOf(n));
            CountTracker.counts.put(Integer.valueOf(n), Integer.valueOf((count != null ? count.intValue() : 0) + 1));
        }
    }
}
