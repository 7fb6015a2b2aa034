/*
 * Maps a trigger to a new LiveData for one menu section or, for kind 6 and above, to a direct post
 * on the view model's leftMenuLiveData. Kinds 0 to 5 all use MenuLiveDataBlock and differ only in
 * the selector they pass, which does not follow kind in order.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.modelui.SearchUI
import state.Event2
import resource.Success as Loading

/**
 * Maps a trigger of [LeftMenuViewModel] to the live data that loads the menu part;
 * the last branch posts a search selection instead.
 */
class SearchLiveDataMapper(
    val viewModel: LeftMenuViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // The input is only checked to be Unit; it carries no data into the block.
                o as Unit
                liveData(block = MenuLiveDataBlock(viewModel, null, 3))
            }
            1 -> {
                o as Unit
                liveData(block = MenuLiveDataBlock(viewModel, null, 4))
            }
            2 -> {
                o as Unit
                liveData(block = MenuLiveDataBlock(viewModel, null, 0))
            }
            3 -> {
                o as Unit
                liveData(block = MenuLiveDataBlock(viewModel, null, 2))
            }
            4 -> {
                o as Unit
                liveData(block = MenuLiveDataBlock(viewModel, null, 1))
            }
            5 -> {
                o as Unit
                liveData(block = MenuLiveDataBlock(viewModel, null, 5))
            }
            else -> {
                val ui = o as SearchUI
                // postValue allows this branch to run off the main thread; the branch then yields
                // Unit rather than a LiveData.
                viewModel.leftMenuLiveData.postValue(Event2(Loading(ui)))
                Unit
            }
        }
    }
}
