/*
 * Wraps the casino screen's overlay controls as no-argument callbacks. Each instance is fixed to
 * one action when it is built: hiding the keyboard, or setting one of three visibility flags on
 * the activity's page view model.
 */
package app.launch.bridge

import be.evvaria.meridianbet.casino.CasinoActivity
import util.hideKeyboard

class CasinoOverlayAction(
    val activity: CasinoActivity,
    val type: Int,
) : Function0<Unit> {

    // type selects which overlay action this instance performs
    override fun invoke() {
        when (type) {
            0 -> {
                activity.hideKeyboard()
            }
            1 -> {
                activity.pageViewModel.searchVisible.value = false
            }
            2 -> {
                activity.pageViewModel.searchInfoVisible.value = false
            }
            3 -> {
                activity.pageViewModel.overlayVisible.value = false
            }
            4 -> {
                activity.pageViewModel.searchVisible.value = true
            }
            else -> {
                // Any type other than 0 through 4, including negative values, shows the search
                // info panel.
                activity.pageViewModel.searchInfoVisible.value = true
            }
        }
    }
}
