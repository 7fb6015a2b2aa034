// Stand-ins for a media library's renamed decoder types (media3 decoder info, its input buffer and
// the unsupported-format error), as OracleChatLauncher's codec-header branch names them.
package decoder

import java.nio.ByteBuffer

class DecoderInfo

class DecoderInput(@JvmField val type: Int, @JvmField val data: ByteBuffer)

class UnsupportedFormatException : Exception()
