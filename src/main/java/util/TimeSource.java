package util;

/** The clock a playback-mode PersistentTimer is built on (it reads SystemClock.elapsedRealtime itself). */
public interface TimeSource {
}
