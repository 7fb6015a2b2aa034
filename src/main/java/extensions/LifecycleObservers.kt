package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes [liveData] for the lifetime of the fragment's view and hands each value to [observer]. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeWithLifecycle(liveData: LiveData<*>, observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value -> observer(value as T) }
}
