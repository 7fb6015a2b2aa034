package app.viewmodel2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds shared defaults; all seven fields start as the same empty list instance.
 */
public abstract class DefaultLists {

    public static List defaultList1;

    public static List defaultList2;

    public static List defaultList3;

    public static List defaultList4;

    public static List defaultList5;

    public static List defaultList6;

    public static List defaultList7;

    static {
        // One empty list is shared; it is read-only, so callers must replace a field rather than
        // add to it.
        List emptyList = CollectionsKt.emptyList();
        defaultList1 = emptyList;
        defaultList2 = emptyList;
        defaultList3 = emptyList;
        defaultList4 = emptyList;
        defaultList5 = emptyList;
        defaultList6 = emptyList;
        defaultList7 = emptyList;
    }
}
