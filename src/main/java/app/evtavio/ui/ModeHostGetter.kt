/*
 * Wraps a LegacyHost in a zero-argument function that returns it for any mode value.
 */
package app.evtavio.ui

import kotlin.jvm.internal.Lambda

class ModeHostGetter(
    private val legacyHost: LegacyHost,
    private val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> legacyHost
            else -> legacyHost
        }
    }
}
