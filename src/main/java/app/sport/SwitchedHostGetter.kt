/*
 * Returns the stored FactoryHost from a zero-argument function, regardless of switchSelector.
 */
package app.sport

import kotlin.jvm.internal.Lambda

class SwitchedHostGetter(
    private val decoy: FactoryHost,
    private val switchSelector: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Selectors 0 through 6 and every other value, negatives included, all return the same
        // decoy instance.
        return when (this.switchSelector) {
            0 -> this.decoy
            1 -> this.decoy
            2 -> this.decoy
            3 -> this.decoy
            4 -> this.decoy
            5 -> this.decoy
            6 -> this.decoy
            else -> this.decoy
        }
    }
}
