package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/** Left-menu actions of [LeftMenuViewModel]: reload the items, and hand a menu click to the screen through menuLiveData. */
internal fun LeftMenuViewModel.loadLeftMenuItems() = _leftMenuItems.postValue(Unit)

internal fun LeftMenuViewModel.handleLeftMenuEvent(event: LeftMenuEvent) = menuLiveData.postValue(event)
