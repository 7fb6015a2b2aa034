package app.common;

/**
 * Adapter: stands in for the renamed kotlin.Unit; UnitValue.VALUE hands on to Unit.INSTANCE.
 */
public final class UnitValue {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
