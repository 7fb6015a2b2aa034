// Stand-in for androidx.media3.exoplayer.audio (DefaultAudioSink +Builder, MediaCodecAudioRenderer)
// under their renamed names; media3 is not on the class path.
package audioout

import android.content.Context
import android.os.Handler
import audio.AudioChain
import codec.CodecSelector
import ctx.ContextHolder
import renderer.MediaRenderer
import renderer.RenderListener

class AudioOutputBuilder(@JvmField val context: Context) {
    @JvmField var built: Boolean = false
    @JvmField var chain: AudioChain? = null
    @JvmField var contextHolder: ContextHolder? = null
}

class AudioOutput(@JvmField val builder: AudioOutputBuilder)

class AudioOutputRenderer(
    @JvmField val context: Context,
    @JvmField val codecSelector: CodecSelector,
    @JvmField val eventHandler: Handler?,
    @JvmField val listener: RenderListener?,
    @JvmField val output: AudioOutput,
) : MediaRenderer
