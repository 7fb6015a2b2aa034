// Stand-in for the Oracle ODA chat SDK's connection-state comparison helper.
package util;

public final class StatusCompare {
    private StatusCompare() {}

    /** True when the connection state equals the expected one (1 connecting, 2 connected, 3 disconnected). */
    public static boolean matches(int state, int expected) {
        return state == expected;
    }
}
