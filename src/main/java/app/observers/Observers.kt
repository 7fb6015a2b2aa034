package app.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import observing.LifecycleObservingAlt

/** Observes a result LiveData for the view's lifetime: data to [success], a failure reason to [failure]. */
fun Fragment.addObserver(liveData: LiveData<*>, success: Function1<*, *>, failure: Function1<*, *>? = null) =
    LifecycleObservingAlt.observe(this, liveData, success, failure, null)
