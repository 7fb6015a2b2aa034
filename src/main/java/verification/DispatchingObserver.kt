/*
 * Routes LiveData changes to one of four handlers chosen by kind, casting target and payload per
 * case: 0 completes a verification retry, 1 and 2 pass a received or fallback string to openUrl,
 * and any other kind forwards the value to a wrapped observer once per pending event.
 */
package verification

import androidx.lifecycle.Observer

import com.ipification.mobile.sdk.im.ui.IMVerificationActivity

import callback.VerificationCallback

import event.SingleEvent

import logging.SessionLog

import redirect.RedirectHandler

import retry.RetryAction

import session.SessionRequest
import session.SessionResult

import storage.ThemeStorage

public class DispatchingObserver(
    public val kind: Int,
    public val target: Any,
    public val payload: Any,
) : Observer<Any?> {

    // kind selects which of the merged observers runs
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val verificationActivity = target as IMVerificationActivity
                val request = payload as RetryAction
                val result = value as SessionResult?

                verificationActivity.hideLoading()

                // A missing or unsuccessful result reports the request's argument as failed to its
                // handler and stops; loading was already hidden.
                if (result == null || !result.success) {
                    (request.handler as VerificationCallback).onSessionFailed(request.argument as SessionRequest)
                    return
                }

                val response = result.response
                val sessionLog = SessionLog.getInstance()
                sessionLog.text = "${sessionLog.text}retry to completeSession - success: ${response?.isSuccess()} \n"

                // A success with no response only writes the log line.
                if (response != null) {
                    verificationActivity.z(response)
                }
            }

            1 -> {
                val listener = target as RedirectHandler
                val fallbackToken = payload as String
                val resolvedToken = value as String?

                if (resolvedToken.isNullOrEmpty()) {
                    listener.openUrl(fallbackToken)
                } else {
                    listener.openUrl(resolvedToken)
                }
            }

            2 -> {
                val listener = target as ThemeStorage
                val fallbackToken = payload as String
                val resolvedToken = value as String?

                if (resolvedToken.isNullOrEmpty()) {
                    listener.openUrl(fallbackToken)
                } else {
                    listener.openUrl(resolvedToken)
                }
            }

            else -> {
                val wrapper = target as SingleEvent
                val observer = payload as Observer<Any?>
                // Atomically clears pending, so only the first change after pending is set reaches
                // the wrapped observer; later changes are dropped until it is set again.
                if (wrapper.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }
    }
}
