// Stand-in for a media library's renamed bit reader (media3 ParsableBitArray), as OracleChatLauncher's
// codec-header branch calls it: reads bits from the start of a byte array.
package bits

class BitReader(private val data: ByteArray, private val limit: Int) {
    private var position = 0

    fun readBit(): Boolean = readBits(1) == 1

    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = if (position < limit * 8) (data[position / 8].toInt() shr (7 - position % 8)) and 1 else 0
            value = (value shl 1) or bit
            position++
        }
        return value
    }

    /** Skips to the end of the data. */
    fun skipRest() {
        position = limit * 8
    }
}
