package a30;

import kotlinx.coroutines.GlobalScope;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.GlobalScope; l1_2.d hands on to
 * GlobalScope.INSTANCE.
 */
public final class l1_2 {
    public static final GlobalScope d = GlobalScope.INSTANCE;

    private l1_2() {
    }
}
