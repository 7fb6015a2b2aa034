package app.ui

import be.evvaria.meridianbet.core.modelui.EventUI

/** Empty rows shown in a list while its first data loads. */
object PlaceholderItems {

    /** A placeholder row; [type] tells which kind of row it stands in for. */
    data class Item(override val uuid: String, val type: Int) : EventUI()

    fun create(count: Int, type: Int): List<EventUI> = List(count) { Item("placeholder_$it", type) }
}
