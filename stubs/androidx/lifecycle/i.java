// Adapter: stands in for R8's outlined StringBuilder helper (placed in androidx.lifecycle.i); hands on to java.lang.StringBuilder.
package androidx.lifecycle;

public final class i {
    private i() {
    }

    public static StringBuilder o(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String m(String start, String end, Object value) {
        return start + value + end;
    }
}
