// Adapter: stands in for androidx.room.util.StringUtil (appendPlaceholders); hands on to it.
@file:Suppress("RestrictedApi")

package db

object SqlPlaceholders {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
