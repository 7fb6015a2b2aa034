package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes [liveData] for the lifetime of the fragment's view and hands each value to [observer]. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeWithLifecycle(liveData: LiveData<*>, observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value -> observer(value as T) }
}

/** Observes [liveData] for the view's lifetime; a value wrapped in an event is handed on unwrapped (a handled Event2 is skipped). */
fun Fragment.observeLiveData(liveData: LiveData<*>, observer: (Any?) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value ->
        when (value) {
            is resource.Event<*> -> observer(value.content)
            is state.Event2 -> value.getContentIfNotHandled()?.let(observer)
            else -> observer(value)
        }
    }
}
