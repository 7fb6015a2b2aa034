/*
 * Selector 0 waits 200 ms, clears isRefreshPending and passes the state view model's state to the
 * list view model. Any other selector waits 100 ms, then scrolls the list to position 0.
 */
package ui.obrevo

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun scrollToTopCoroutine(selector: Int, owner: FragmentHost) {
    when (selector) {
        0 -> {
            delay(200)

            owner.isRefreshPending = false

            owner.getListViewModel().update(owner.getStateViewModel().state)
        }

        else -> {
            delay(100)

            val recyclerView = owner.binding.recyclerView as RecyclerView

            recyclerView.scrollToPosition(0)
        }
    }
}
