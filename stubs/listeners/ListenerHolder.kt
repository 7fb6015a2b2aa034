// Stand-ins for renamed listener registries a dispose action unregisters from.
package listeners

import androidx.compose.runtime.State

interface ListenerItem

interface ListenerProvider {
    fun unregisterListener(item: ListenerItem)
}

class ListenerHolder(@JvmField val provider: ListenerProvider)

class ListenerItem2(@JvmField val populate: Any?)

class ListenerItemHolder(@JvmField val provider: State<ListenerItem2?>)

class ListenerHolder2 {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    @JvmField
    val map: MutableMap<Any?, Any?> = HashMap()
}
