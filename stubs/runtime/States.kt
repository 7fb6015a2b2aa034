// Adapter: stands in for the renamed androidx.compose.runtime mutableStateOf; hands on to it.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object States {
    @JvmStatic
    fun mutableOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
