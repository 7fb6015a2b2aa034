// Stand-in for androidx.compose.runtime's source-information trace builder under its renamed name.
package traces

import runtime.SlotCursor

object TraceBuilder {
    @JvmStatic
    fun build(cursor: SlotCursor, group: Int?, parent: Int, key: Any?): List<Any?> = listOf(key)
}
