// Stand-in for compose runtime-livedata's observeAsState observer (renamed): writes each value into a state.
package livedata

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

class ObserverHolder(private val state: MutableState<Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        state.value = value
    }
}
