// Stand-in for androidx.media3.exoplayer.text.TextRenderer under its renamed name.
package output

import android.os.Looper
import renderer.MediaRenderer
import renderer.RenderListener

class SubtitleRenderer(@JvmField val listener: RenderListener, @JvmField val looper: Looper?) : MediaRenderer
