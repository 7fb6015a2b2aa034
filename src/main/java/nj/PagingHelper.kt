package nj

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling of a list: when the last visible row comes within [threshold] rows of the end and no
 * page is loading, [loadMore] is called while [hasMore] says more pages exist; [onScrolled] follows each scroll.
 */
class PagingHelper(
    recyclerView: RecyclerView,
    private val loadMore: () -> Unit,
    private val onScrolled: () -> Unit,
    private val hasMore: () -> Boolean,
    private val threshold: Int
) {
    var isLoading: Boolean = false
    var anchor: Any? = null

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolled()
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val last = manager.findLastVisibleItemPosition()
                if (!isLoading && hasMore() && last >= manager.itemCount - 1 - threshold) {
                    isLoading = true
                    loadMore()
                }
            }
        })
    }
}
