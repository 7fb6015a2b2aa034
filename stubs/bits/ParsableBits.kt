// Stand-in for androidx.media3.common.util.ParsableBitArray under its renamed name. Called members only.
package bits

class ParsableBits(@JvmField var data: ByteArray, @JvmField var limit: Int) {
    private var bitPosition = 0

    fun setPosition(position: Int) {
        bitPosition = position * 8
    }

    fun skipBits(count: Int) {
        bitPosition += count
    }

    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }
}
