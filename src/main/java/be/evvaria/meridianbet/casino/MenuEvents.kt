package be.evvaria.meridianbet.casino

import androidx.lifecycle.MutableLiveData
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/** Left-menu events the casino hands back to the main activity when it closes (the main activity opens the item). */
object MenuEvents {
    val events = MutableLiveData<LeftMenuEvent?>()

    fun sendEvent(event: LeftMenuEvent) {
        events.postValue(event)
    }
}
