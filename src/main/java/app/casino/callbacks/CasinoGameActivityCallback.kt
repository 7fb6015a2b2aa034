/*
 * Turns one untyped value into a reaction on the game screen, using the number fixed at
 * construction to choose the handler. It can end the screen when the web view reaches a known URL,
 * keep the current WebView, end the screen with a low-deposit result when the balance drops under
 * the configured limit, or show the session duration limit dialog. Branch 2 reads and then resets
 * skipBalanceCheck on the activity, so one skip covers one account update.
 */
package app.casino.callbacks

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import configuration.ConfigurationStore
import limits.LimitSessionDurationDialog
import state.StateEvent
import state.SuccessState

/** Callbacks used by [CasinoGameActivity]; [branch] selects which one runs. */
class CasinoGameActivityCallback(val activity: CasinoGameActivity, val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val urlMatch = p1 as String
                val configuration = ConfigurationStore.initialConfiguration
                // The first matching condition wins. The lobby URL and the return URL both finish
                // with RESULT_OK.
                when {
                    urlMatch == configuration?.androidCasinoLobbyURL -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    urlMatch == activity.returnUrl -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    // An exit URL match finishes without setting a result. The non-empty check
                    // matters because every string contains the empty string.
                    urlMatch.length != 0 && activity.exitUrl.isNotEmpty() && (urlMatch.contains(activity.exitUrl) || urlMatch == activity.homeUrl) -> {
                        activity.finish()
                    }
                }
            }
            // A null WebView is stored as is.
            1 -> activity.webView = (p1 as WebView?)
            2 -> {
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*>) {
                    val data = (state.data as MyAccountUI?)
                    data?.let {
                        // A null isFunMode is not equal to false, so it skips the check just like
                        // fun mode.
                        if (!activity.skipBalanceCheck && activity.isFunMode == false) {
                            // A missing balance counts as 0.0.
                            val standardBalance = it.balances?.standardBalanceAmount ?: 0.0
                            val configuration = ConfigurationStore.initialConfiguration
                            // The low balance check applies unless the configuration explicitly disables it
                            var hasNoBalance = if (configuration?.zeroBalanceEvent != false) {
                                // A missing limit counts as 0.0. For example, a balance of 0.5
                                // with a limit of 1 is below it, so the screen finishes with
                                // DEPOSIT_LOW. A balance of 0.0 with no limit is not below it.
                                standardBalance < (configuration?.zeroBalanceLimit?.toDouble() ?: 0.0)
                            } else {
                                false
                            }
                            if (hasNoBalance) {
                                val intent = Intent()
                                intent.putExtra("DEPOSIT_LOW", "DEPOSIT_LOW")
                                activity.setResult(Activity.RESULT_OK, intent)
                                activity.finish()
                            }
                        }
                        // The reset happens after every non-null account, so a skip lasts for only
                        // one update.
                        activity.skipBalanceCheck = false
                    }
                }
            }
            else -> {
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*> && (state.data as Long?) != null) {
                    LimitSessionDurationDialog().show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
                }
            }
        }
    }
}
