// Stand-in for the Oracle Digital Assistant chat SDK: the inline audio player's views and playback position.
package chatviews;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

public final class AudioPlayerView {
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView timeText;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int duration;
    public int position;
}
