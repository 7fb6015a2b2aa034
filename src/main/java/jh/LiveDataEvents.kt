package jh

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/**
 * Observes a LiveData of results (plain or in a one-shot [Event2]) for the fragment view's lifetime:
 * [onLoading] gets whether a request is under way, then [onSuccess] the result or [onError] the failure.
 */
fun LiveData<*>.observeEvent(
    fragment: Fragment,
    onSuccess: (Success<*>) -> Unit,
    onError: (Throwable?) -> Unit,
    onLoading: (Boolean) -> Unit = {}
) {
    observe(fragment.viewLifecycleOwner) { value ->
        val result = if (value is Event2) value.getContentIfNotHandled() else value
        when {
            result is Success<*> && result.loading -> onLoading(true)
            result is Success<*> -> {
                onLoading(false)
                onSuccess(result)
            }
            result is CredentialNotAvailable -> {
                onLoading(false)
                onError(result.reason as? Throwable)
            }
        }
    }
}
