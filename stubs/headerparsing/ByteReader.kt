// Stand-ins for Glide's DefaultImageHeaderParser.Reader and its EndOfFileException (renamed).
package headerparsing

import java.io.IOException

interface ByteReader {
    @Throws(IOException::class)
    fun readUInt16(): Int

    @Throws(IOException::class)
    fun readUInt8(): Short

    @Throws(IOException::class)
    fun readBytes(length: Int, buffer: ByteArray): Int

    @Throws(IOException::class)
    fun skip(l1: Long): Long
}

class EndOfStreamException : IOException("Unexpectedly reached end of a file")
