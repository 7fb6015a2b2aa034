package unnamed;

/** Stands in for the renamed Kotlin string-template helper (three parts joined, as "$a$b$c" compiles). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
