package app.ui

import kotlin.jvm.internal.Lambda

/**
 * The kind value never changes the result; any integer, including negatives, returns outer.
 */
class OuterValueGetter(
    val outer: FragmentHost,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Every kind yields the outer host.
    override fun invoke(): Any? =
        when (kind) {
            0 -> outer
            else -> outer
        }
}
