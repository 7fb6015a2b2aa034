package jh

import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI

/** Placeholder rows shown while a list loads. */
object PlaceholderUtils {
    /** [count] placeholder event rows numbered from [start]. */
    @JvmStatic
    fun create(start: Int, count: Int): List<EventPlaceHolderUI> =
        (start until start + count).map { EventPlaceHolderUI("placeholder_$it") }
}
