package playback;

import params.PlaybackParams;

/** A media clock: its position in microseconds and its playback speed (PersistentTimer implements it). */
public interface PlaybackClock {
    PlaybackParams getPlaybackParams();

    void setPlaybackParams(PlaybackParams params);

    long getPositionUs();
}
