// Adapter: stands in for a renamed kotlin.jvm.internal string helper (prefix + value); hands on to String.valueOf.
package kotlin.jvm.internal;

public final class t_2 {
    private t_2() {
    }

    public static String h(Object value, String prefix) {
        return prefix + value;
    }

    public static String h(int value, String prefix) {
        return prefix + value;
    }
}
