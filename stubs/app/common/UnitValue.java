package app.common;

import kotlin.Unit;

/** Adapter: stands in for the renamed kotlin.Unit; its users read the instance as VALUE. */
public final class UnitValue {
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
