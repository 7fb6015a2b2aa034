package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import observing.LifecycleObservingAlt

/** Observes a screen's result LiveData for the view's lifetime: data to [success], failure reason to [failure]. */
fun observeAll(fragment: Fragment, liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>? = null) =
    LifecycleObservingAlt.observe(fragment, liveData, success, failure, null)

/** Observes a one-shot event LiveData for the view's lifetime. */
fun observeEvent(fragment: Fragment, liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>? = null) =
    LifecycleObservingAlt.observe(fragment, liveData, success, failure, null)
