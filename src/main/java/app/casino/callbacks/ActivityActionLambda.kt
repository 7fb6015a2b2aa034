package app.casino.callbacks

import be.evvaria.meridianbet.casino.CasinoActivity

/** The casino lobby's action handler: the header's back action closes the lobby. */
class ActivityActionLambda(@JvmField val activity: CasinoActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        activity.finish()
    }
}
