package strings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter: stands in for the renamed kotlin string-concatenation helper; concatObject hands on to
 * Intrinsics.stringPlus with the prefix first.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concatObject(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
