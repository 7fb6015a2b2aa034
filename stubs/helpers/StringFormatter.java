// Stand-in for the Oracle Responsys (PushIO) SDK's outlined string and enum-ordinal helpers
// (the same helpers as text.StringFormatter, under the name the preference and config code use).
package helpers;

public final class StringFormatter {
    private StringFormatter() {}

    public static int ordinal(int value) {
        return text.StringFormatter.ordinal(value);
    }

    public static boolean matches(int a, int b) {
        return text.StringFormatter.isSupported(a, b);
    }

    public static String concat(String a, String b) {
        return text.StringFormatter.concat(a, b);
    }
}
