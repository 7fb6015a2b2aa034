/*
 * Returns the wrapped fragment for every kind, so the kind has no effect.
 */
package app.ui.base

internal class SelfProvider(
    private val fragment: ReferralFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> fragment
    }
}
