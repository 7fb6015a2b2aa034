package app.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * Sticky-header decoration of the events list: [isHeader] tells whether the row at a position is
 * a header; the header last drawn is kept in [cachedHeader]. It attaches itself to [recyclerView].
 */
class EventsItemDecoration(
    val recyclerView: RecyclerView,
    val isHeader: (Int) -> Any?,
    val onHeaderClick: (Any?) -> Any?,
    var cachedHeader: Any?
) : RecyclerView.ItemDecoration() {
    init {
        recyclerView.addItemDecoration(this)
    }
}
