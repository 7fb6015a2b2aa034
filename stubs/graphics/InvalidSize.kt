// Adapter for Compose ui's inline-class argument check under the name DispatchHandler uses.
package graphics

object OnItemClickListener {
    fun reportInvalid(message: String) {
        throw IllegalArgumentException(message)
    }
}
