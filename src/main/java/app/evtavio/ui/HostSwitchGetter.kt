/*
 * Returns the stored host from a zero-argument function, whatever selector it was built with.
 */
package app.evtavio.ui

import kotlin.jvm.internal.Lambda

class HostSwitchGetter(
    private val hostRef: TicketDetailsFragment,
    private val branchSelector: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Every branch, including else, yields hostRef.
        return when (branchSelector) {
            0 -> hostRef
            1 -> hostRef
            2 -> hostRef
            else -> hostRef
        }
    }
}
