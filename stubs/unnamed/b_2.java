// Stand-in for the minifier's outlined helpers (package unnamed): joins the pieces of a built string.
package unnamed;

public final class b_2 {
    private b_2() {}

    /** Joins the five pieces in order (a null piece is written as "null", as string concatenation does). */
    public static String r(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
