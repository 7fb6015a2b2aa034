package util;

/** Time unit conversions used by PersistentTimer. */
public final class Constants {
    private Constants() {}

    /** Milliseconds to microseconds. */
    public static long msToUs(long timeMs) {
        return timeMs * 1000;
    }
}
