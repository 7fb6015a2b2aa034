package params;

/** Playback speed of a PersistentTimer in playback mode (media3's PlaybackParameters under the name the file uses). */
public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1.0f);

    public final float speed;

    /** Microseconds of media per millisecond of real time at this speed. */
    public final float scaledUsPerMs;

    public PlaybackParams(float speed) {
        this.speed = speed;
        this.scaledUsPerMs = speed * 1000f;
    }
}
