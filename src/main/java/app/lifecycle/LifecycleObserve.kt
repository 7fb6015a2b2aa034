package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes [liveData] for the lifetime of the fragment's view and hands each value to [observer]. */
fun <T> Fragment.observeAlt(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value -> observer(value) }
}
