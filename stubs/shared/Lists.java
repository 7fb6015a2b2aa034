package shared;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter: stands in for the renamed kotlin.collections.EmptyList; its field hands on to
 * emptyList().
 */
public final class Lists {
    @SuppressWarnings("rawtypes") public static final List EMPTY = CollectionsKt.emptyList();

    private Lists() {
    }
}
