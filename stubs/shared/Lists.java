package shared;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter: stands in for the renamed kotlin.collections.EmptyList; its field hands on to
 * emptyList().
 */
public final class Lists {
    public static final List<Object> EMPTY = CollectionsKt.emptyList();

    private Lists() {
    }
}
