// Adapter: the renamed kotlinx.coroutines MutableStateFlow(value) factory (d30.z1_2.c).
package d30

import kotlinx.coroutines.flow.MutableStateFlow

object z1_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
