/*
 * A fixed list of five filter name strings, starting with FILTER_ALL, shared through a static
 * field.
 */
package app.settings;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterConstants {

    public static final List<String> filterNames;

    static {
        filterNames = CollectionsKt.listOf(new String[]{"FILTER_ALL", "ACTIVE", "UPCOMING", "FINISHED", "PLAYED"});
    }
}
