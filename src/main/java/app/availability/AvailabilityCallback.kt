/*
 * Serves three observers with one callback, chosen by kind. On success, it shows the submit button
 * again, hides the progress bar and shows a toast with a callback that navigates back. On failure,
 * it restores the same views and passes the AuthResult to the fragment's error handler. In every
 * other case, it uses the value as the submit button's enabled flag.
 */
package app.availability

import be.evvaria.meridianbet.common.R

import ec.AuthResult

import be.evvaria.meridianbet.ui.HomeActivity as NavigationHelper

import views.ViewUtils

import kotlin.jvm.functions.Function1

// kind selects which observer this instance serves: 0 success, 1 failure, otherwise submit enabled state
class AvailabilityCallback(@JvmField val fragment: AvailabilityFragment, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as Unit
                val b = fragment.binding
                ViewUtils.setVisible(b.submitButton, true)
                ViewUtils.setVisible(b.progressBar, false)
                val activity = fragment.getActivity() as NavigationHelper?
                activity?.showToast(
                    fragment.resolveString(R.string.pl_availability_successfully_set),
                    false
                ) {
                    fragment.navigateBack()
                }
            }

            1 -> {
                val result = p1 as AuthResult
                val b = fragment.binding
                ViewUtils.setVisible(b.submitButton, true)
                ViewUtils.setVisible(b.progressBar, false)
                fragment.handleError(result)
            }

            else -> {
                // A null value disables the button.
                val enabled = p1 as Boolean?
                fragment.binding.submitButton.setEnabled(enabled ?: false)
            }
        }
        // Every branch returns Unit.
        return Unit
    }

}
