/*
 * Returns the wrapped FragmentHost for every selector; each branch, the default included, yields
 * the same owner.
 */
package ui.obrevo

import kotlin.jvm.functions.Function0

class OwnerGetterLambda(private val owner: FragmentHost, private val selector: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> owner
            1 -> owner
            2 -> owner
            3 -> owner
            4 -> owner

            else -> owner
        }
    }
}
