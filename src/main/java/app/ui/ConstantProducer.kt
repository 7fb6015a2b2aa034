/*
 * Wraps one PersonalDetailsFragment as a zero-argument function, so it can be passed wherever a
 * producer is taken; invoke returns that same instance on every call.
 */
package app.ui

// Every index yields the same fragment.
class ConstantProducer(
    val fragment: app.ui.PersonalDetailsFragment,
    val index: Int
) : kotlin.jvm.internal.Lambda<app.ui.PersonalDetailsFragment>(0), kotlin.jvm.functions.Function0<app.ui.PersonalDetailsFragment> {
    override fun invoke(): app.ui.PersonalDetailsFragment {
        return when (index) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            else -> fragment
        }
    }
}
