// Stand-in for the Oracle Digital Assistant chat SDK: the play button's click handler and its player.
package mediaviews;

public final class PlayButtonHandler {
    public VideoPlayerView player;
}
