package d00;

/**
 * Adapter: stands in for the renamed kotlin.Unit; Unit.a hands on to Unit.INSTANCE.
 */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
