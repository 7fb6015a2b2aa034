// Stand-in for the minifier's outlined string helpers (package r): joins the pieces of a built string.
package r;

public final class z_2 {
    private z_2() {}

    /** Joins the five pieces in order (a null piece is written as "null", as string concatenation does). */
    public static String n(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
