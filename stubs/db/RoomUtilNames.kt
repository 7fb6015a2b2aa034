// Adapter: Room's util names under the renamed names app.ui2.LiveDataUtils uses
// (StringUtil.appendPlaceholders, TableInfo, TableInfo.Column); hands on to room-runtime.
@file:Suppress("RestrictedApi")

package db

typealias TableInfo = androidx.room.util.TableInfo
typealias TableInfoColumn = androidx.room.util.TableInfo.Column

object StringUtils {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
