package common;

/** Argument checks of the preference wrappers (BooleanPref, PersistentTimer): an empty key is rejected. */
public final class Checks {
    private Checks() {}

    public static String requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
