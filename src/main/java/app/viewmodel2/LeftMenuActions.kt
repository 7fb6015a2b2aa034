package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import resource.Success
import state.Event2

/**
 * Left-menu actions of [LeftMenuViewModel]: reload the items (the trigger of leftMenuItems, whose
 * switchMap loads them), and hand a menu click to the screen through menuLiveData, once.
 */
internal fun LeftMenuViewModel.loadLeftMenuItems() = _leftMenuItems.postValue(Unit)

internal fun LeftMenuViewModel.handleLeftMenuEvent(event: LeftMenuEvent) = menuLiveData.postValue(Event2(Success(event)))
