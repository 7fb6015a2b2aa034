package app.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/** Shows the view when [visible], otherwise takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Observes a LiveData of results (plain or wrapped in a one-shot [Event2]) for the view's lifetime:
 * [loading] gets whether a request is under way, then [success] gets the data or [failure] the reason.
 */
fun Fragment.observe(
    liveData: LiveData<*>,
    success: (Any?) -> Any?,
    failure: (Any?) -> Any? = {},
    loading: (Boolean) -> Any? = {}
) {
    liveData.observe(viewLifecycleOwner) { value ->
        val result = if (value is Event2) value.getContentIfNotHandled() else value
        when {
            result is Success<*> && result.loading -> loading(true)
            result is Success<*> -> {
                loading(false)
                success(result.data)
            }
            result is CredentialNotAvailable -> {
                loading(false)
                failure(result.reason)
            }
        }
    }
}

/** Same as [observe], for callers that name the data type: [success] gets the data as [T]. */
@Suppress("UNCHECKED_CAST")
@JvmName("observeAs")
fun <T> Fragment.observe(
    liveData: LiveData<*>,
    success: (T) -> Any?,
    failure: (Any?) -> Any? = {},
    loading: (Boolean) -> Any? = {}
) = observe(liveData, { data: Any? -> success(data as T) }, failure, loading)
