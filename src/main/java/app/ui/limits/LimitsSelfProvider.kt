/*
 * Returns the wrapped fragment for every kind, so the kind has no effect.
 */
package app.ui.limits

internal class LimitsSelfProvider(
    private val fragment: LimitsFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> fragment
    }
}
