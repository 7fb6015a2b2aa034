// Stand-in for androidx.media3 common utilities (ParsableByteArray, Assertions/Log, ColorParser,
// TimestampAdjuster) under their renamed names; media3 is not on the class path. Called members only.
package media

import android.graphics.Color
import android.util.Log
import java.nio.charset.Charset

class ParsableBytes {
    @JvmField var data: ByteArray = ByteArray(0)
    @JvmField var position: Int = 0
    @JvmField var limit: Int = 0

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        this.position = 0
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int) {
        position += count
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readBytes(offset: Int, length: Int, buffer: ByteArray) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }

    fun readString(length: Int, charset: Charset): String {
        val s = String(data, position, length, charset)
        position += length
        return s
    }

    fun readLine(charset: Charset): String? {
        if (bytesLeft() == 0) return null
        var end = position
        while (end < limit && data[end] != '\n'.code.toByte() && data[end] != '\r'.code.toByte()) end++
        val line = String(data, position, end - position, charset)
        position = end
        if (position < limit && data[position] == '\r'.code.toByte()) position++
        if (position < limit && data[position] == '\n'.code.toByte()) position++
        return line
    }
}

object MediaChecks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        require(expression)
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object ColorParser {
    @JvmStatic
    fun parseCssColor(value: String, alpha: Boolean): Int = Color.parseColor(value)
}

/** Receives parsed subtitle output. */
interface MediaConsumer {
    fun accept(value: Any?)
}

class TimeAdjuster
