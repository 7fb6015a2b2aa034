// Stand-in for the Oracle Digital Assistant chat SDK: the inline video player's views and playback position.
package mediaviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Locale;

public final class VideoPlayerView {
    public Context context;
    public VideoView videoView;
    public SeekBar seekBar;
    public TextView timeText;
    public ImageView playButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int duration;
    public int position;

    /** "m:ss" of the given position in milliseconds. */
    public static String formatTime(VideoPlayerView player, int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
