package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import observing.LifecycleObservingAlt
import app.extensions.observe

/** Observes a screen's result LiveData for the view's lifetime: data to [success], failure reason to [failure]. */
fun observeAll(fragment: Fragment, liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>? = null) =
    LifecycleObservingAlt.observe(fragment, liveData, success, failure, null)

/** Observes a one-shot event LiveData for the view's lifetime. */
fun observeEvent(fragment: Fragment, liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>? = null) =
    LifecycleObservingAlt.observe(fragment, liveData, success, failure, null)

/**
 * Observes a screen's result LiveData (plain or wrapped in a one-shot Event2) for the view's
 * lifetime, with the screen's loader showing while a request is under way: the data goes to
 * [success], a failure's reason to [failure] (shown as an error message when there is none).
 */
fun Fragment.observeViewWithProgressBar(liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>? = null) {
    val fragment = this
    LifecycleObservingAlt.observe(fragment, liveData, success,
        failure ?: { reason: Any? -> base.BaseFragment.showMessage(fragment, reason?.toString(), true) },
        { loading: Boolean -> if (loading) base.BaseFragment.showLoader(fragment) else base.BaseFragment.hideLoader(fragment) })
}

/** Observes a screen's result LiveData for the view's lifetime: data to [success], failure reason to [failure] (the set-limit intro's form). */
fun Fragment.observeResult(liveData: LiveData<*>, success: (Any?) -> Any?, failure: (Any?) -> Any?) =
    observe(liveData, success, failure)
