package galvebex

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Virtual racing list screen: its list and adapter, scrolled to the top after new results. */
abstract class GalveBexFragment : Fragment() {
    abstract val binding: Binding

    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null

    /** The screen's view binding with its list. */
    interface Binding {
        val recycler: RecyclerView
    }
}
