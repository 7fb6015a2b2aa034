// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector under its renamed name.
package codec

import android.content.Context

class CodecSelector(@JvmField val context: Context?, @JvmField val kind: Int)
