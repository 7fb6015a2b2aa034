/*
 * A fixed two-element list of tab names, GAMES then CUSTOM, held in a static field.
 */
package app.settings;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TabConstants {

    public static final List<String> tabNames;

    static {
        tabNames = CollectionsKt.listOf(new String[]{"GAMES", "CUSTOM"});
    }
}
