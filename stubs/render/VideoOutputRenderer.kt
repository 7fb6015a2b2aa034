// Stand-in for androidx.media3.exoplayer.video.MediaCodecVideoRenderer (+Builder) and
// com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult under their renamed names.
package render

import android.content.Context
import android.os.Handler
import codec.CodecSelector
import renderer.MediaRenderer
import renderer.RenderListener

class VideoRendererBuilder(@JvmField val context: Context) {
    @JvmField var codecSelector: CodecSelector? = null
    @JvmField var joiningTimeMs: Long = 0L
    @JvmField var eventHandler: Handler? = null
    @JvmField var listener: RenderListener? = null
    @JvmField var maxDroppedFrames: Int = 0
    @JvmField var built: Boolean = false
}

class VideoOutputRenderer(@JvmField val builder: VideoRendererBuilder) : MediaRenderer

class ModuleSelection {
    @JvmField var localVersion: Int = 0
    @JvmField var remoteVersion: Int = 0
    @JvmField var selection: Int = 0
}
