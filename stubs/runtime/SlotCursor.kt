// Stand-in for androidx.compose.runtime's SlotReader (parent group and group keys) under its renamed name.
package runtime

class SlotCursor(@JvmField val groups: IntArray, @JvmField val parent: Int) {
    fun groupKey(index: Int, groups: IntArray): Any? = groups.getOrNull(index)
}
