// Stand-in for the Oracle Responsys (PushIO) SDK's outlined string and enum-ordinal helpers.
package text;

public final class StringFormatter {
    private StringFormatter() {}

    /** Ordinal of an enum value held as its unboxed int (ordinal + 1). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    /** Equality of two unboxed enum values. */
    public static boolean isSupported(int a, int b) {
        return a == b;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
