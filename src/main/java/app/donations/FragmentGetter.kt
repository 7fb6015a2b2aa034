/*
 * Returns the wrapped fragment on every call; the action value does not change the result.
 */
package app.donations

import kotlin.jvm.internal.Lambda

class FragmentGetter(val fragment: DonationDialog, val action: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> fragment
            else -> fragment
        }
    }
}
