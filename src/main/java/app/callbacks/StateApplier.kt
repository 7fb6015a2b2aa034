/*
 * Applies a pending set of saveable-state values to a holder when invoked, and registers the
 * holder again if its registry or key changed.
 */
package app.callbacks

import composition.RegistryEntryImpl

import core.Unit

import functions.Callback

class StateApplier(
    @JvmField val state: SaveableHolder,
    @JvmField val nextMode: Saver,
    @JvmField val nextSource: SaveableRegistry?,
    @JvmField val nextKey: String?,
    @JvmField val nextValue: Any?,
    @JvmField val nextArgs: Array<Any?>,
) : Callback {
    override fun invoke(): Any? {
        // The registry is compared by identity and the key by equality; a registry change alone
        // also forces registration again.
        val stateChanged = if (state.registry !== nextSource) {
            state.registry = nextSource
            true
        } else {
            false
        }
        val keyChanged = if (state.key != nextKey) {
            state.key = nextKey
            true
        } else {
            stateChanged
        }

        state.saver = nextMode
        state.value = nextValue
        state.inputs = nextArgs

        // Re-register under the new registry or key
        val connection = state.entry
        // The fields are assigned before register, so the new entry sees the new values. With no
        // current entry, nothing is registered.
        if (connection != null && keyChanged) {
            (connection as RegistryEntryImpl).unregister()
            state.entry = null
            state.register()
        }
        return Unit.a
    }
}
