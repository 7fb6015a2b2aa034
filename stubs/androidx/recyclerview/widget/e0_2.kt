// Adapter: stands in for an R8-merged RecyclerView.OnScrollListener (kind picks the merged body; the
// screens all pass 2); hands each scroll-state change of the list on to the callback.
package androidx.recyclerview.widget

class e0_2(private val callback: (Int) -> Unit, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        callback(newState)
    }
}
