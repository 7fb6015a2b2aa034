package lang;

/**
 * Adapter: stands in for the renamed kotlin.Unit; VoidResult.instance hands on to Unit.INSTANCE.
 */
public final class VoidResult {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
