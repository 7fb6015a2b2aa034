package account

import kotlin.jvm.internal.Lambda

/**
 * Supplies the profile dialog itself for every index
 */
internal class AccountFragmentGetter(private val fragment: ProfileDialog, private val index: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * Every index, including unknown ones, returns the same profile dialog.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            else -> fragment
        }
    }

}
