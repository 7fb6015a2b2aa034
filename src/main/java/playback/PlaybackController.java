package playback;

/** Something that plays along a timeline: it hands out that timeline and can seek to an offset on it. */
public interface PlaybackController {

    /** The timeline being played. */
    Timeline timeline();

    /** Moves playback to the given offset. */
    void seekTo(long offset);

    /** A timeline whose cached state can be dropped, so it is worked out again on the next read. */
    interface Timeline {
        void invalidate();
    }
}
