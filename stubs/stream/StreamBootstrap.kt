// Stand-in for a media library's renamed bootstrap of a stream's playback (its kind picks the
// renderer set), as OracleChatLauncher's stream branch constructs it.
package stream

import android.content.Context

class StreamBootstrap(@JvmField val context: Context, @JvmField val kind: Int)
