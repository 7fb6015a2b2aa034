package observing

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/**
 * Observes a screen's LiveData for the view's lifetime: a loading [Success] goes to onLoading, a
 * finished one to success with its data, a [CredentialNotAvailable] to failure with its reason, and
 * any other value to success as it is.
 */
object LifecycleObservingAlt {

    @JvmStatic
    @JvmOverloads
    fun observe(
        fragment: Fragment,
        liveData: LiveData<*>,
        success: Function1<*, *>,
        failure: Function1<*, *>? = null,
        onLoading: Function1<*, *>? = null
    ) {
        liveData.observe(fragment.viewLifecycleOwner) { value -> deliver(value, success, failure, onLoading) }
    }

    /** The decompiled default-argument form; [mask] only told which arguments were left out. */
    @JvmStatic
    fun observe(
        fragment: Fragment,
        liveData: LiveData<*>,
        success: Function1<*, *>,
        failure: Function1<*, *>?,
        onLoading: Function1<*, *>?,
        mask: Int
    ) = observe(fragment, liveData, success, failure, onLoading)

    /** The decompiled default-argument form of observing a one-shot event LiveData (no loading callback). */
    @JvmStatic
    fun observeEvent(fragment: Fragment, liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>?, mask: Int) =
        observe(fragment, liveData, success, failure, null)

    /** Like [observe], but stops observing after the first value that is not a loading state. */
    @JvmStatic
    @JvmOverloads
    fun observeOnce(
        fragment: Fragment,
        liveData: LiveData<*>,
        success: Function1<*, *>,
        failure: Function1<*, *>? = null,
        onLoading: Function1<*, *>? = null
    ) {
        @Suppress("UNCHECKED_CAST")
        val data = liveData as LiveData<Any?>
        data.observe(fragment.viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (deliver(value, success, failure, onLoading)) data.removeObserver(this)
            }
        })
    }

    /** Hands [value] to the matching callback; returns false when it was only a loading state or already handled. */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(value: Any?, success: Function1<*, *>, failure: Function1<*, *>?, onLoading: Function1<*, *>?): Boolean {
        val result = if (value is Event2) value.getContentIfNotHandled() ?: return false else value
        val loading = onLoading as Function1<Any?, Any?>?
        when {
            result is Success<*> && result.loading -> {
                loading?.invoke(true)
                return false
            }
            result is Success<*> -> {
                loading?.invoke(false)
                (success as Function1<Any?, Any?>).invoke(result.data)
            }
            result is CredentialNotAvailable -> {
                loading?.invoke(false)
                (failure as Function1<Any?, Any?>?)?.invoke(result.reason)
            }
            else -> (success as Function1<Any?, Any?>).invoke(result)
        }
        return true
    }
}
