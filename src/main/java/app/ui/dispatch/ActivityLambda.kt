package app.ui.dispatch

import android.app.Activity

/** A callback bound to an activity: [kind] 11 (closing an in-app web dialog) leaves the activity as it is. */
class ActivityLambda(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
