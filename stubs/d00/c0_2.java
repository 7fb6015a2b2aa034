package d00;

import kotlin.Unit;

/**
 * Adapter: stands in for the renamed kotlin.Unit; c0_2.a hands on to Unit.INSTANCE.
 */
public final class c0_2 {
    public static final Unit a = Unit.INSTANCE;

    private c0_2() {
    }
}
