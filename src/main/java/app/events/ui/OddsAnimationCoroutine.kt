/*
 * Shows an odds-change arrow for six seconds, then clears both arrows. Mode 3 shows and animates
 * the up arrow and hides the down one, mode 4 does the reverse, and any other mode only waits. run
 * suspends, so it must be called from a coroutine.
 */
package app.events.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import be.evvaria.meridianbet.common.R
import app.extensions.setVisible
import kotlinx.coroutines.delay

class OddsAnimationCoroutine(private val mode: Int, private val nbTvOddsInfoUp: ImageView, private val nbTvOddsInfoDown: ImageView) {

    suspend fun run() {
        if (mode == 3) {
            nbTvOddsInfoUp.setVisible(true)
            nbTvOddsInfoUp.startAnimation(
                AnimationUtils.loadAnimation(
                    nbTvOddsInfoUp.context,
                    R.anim.odds_anim
                )
            )
            nbTvOddsInfoDown.visibility = View.GONE

        } else if (mode == 4) {
            nbTvOddsInfoUp.visibility = View.GONE
            nbTvOddsInfoDown.setVisible(true)
            nbTvOddsInfoDown.startAnimation(
                AnimationUtils.loadAnimation(
                    nbTvOddsInfoUp.context,
                    R.anim.odds_anim
                )
            )
        }
        // delay is cancellable, so if the job is cancelled during the wait, the cleanup below does
        // not run.
        delay(6000L)
        nbTvOddsInfoUp.clearAnimation()
        nbTvOddsInfoDown.clearAnimation()
        nbTvOddsInfoUp.visibility = View.GONE
        nbTvOddsInfoDown.visibility = View.GONE
    }
}
