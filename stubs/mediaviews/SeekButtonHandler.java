// Stand-in for the Oracle Digital Assistant chat SDK: a seek (forward/rewind) button's click handler and its player.
package mediaviews;

public final class SeekButtonHandler {
    public VideoPlayerView player;
}
