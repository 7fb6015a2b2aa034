// Stand-in for a renamed bit-flag holder: a(index) sets a bit.
package androidx.appcompat.app

import java.util.BitSet

class z0_2(@JvmField val size: Int) {
    @JvmField
    val bits = BitSet(size)

    fun a(index: Int) {
        bits.set(index)
    }
}
