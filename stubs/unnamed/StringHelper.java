// Stand-in for the Oracle Responsys (PushIO) SDK's outlined StringBuilder helpers.
package unnamed;

public final class StringHelper {
    private StringHelper() {}

    /** Appends the value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
