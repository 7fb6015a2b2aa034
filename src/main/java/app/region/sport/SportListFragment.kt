package app.region.sport

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/** Sport list screen; keeps a weak reference to its list adapter for delayed refreshes. */
open class SportListFragment : Fragment() {
    @JvmField
    var adapterRef: WeakReference<RecyclerView.Adapter<*>>? = null
}
