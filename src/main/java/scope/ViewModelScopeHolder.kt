package scope

import androidx.lifecycle.ViewModelStoreOwner

/** Names the view-model owner that [host] keeps under [id]. */
class ViewModelScopeHolder(@JvmField val host: Host, @JvmField val id: Int) {
    fun interface Host {
        fun lookup(id: Int): Entry
    }

    fun interface Entry {
        fun resolve(): ViewModelStoreOwner
    }
}
