package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.observe
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Observes a result LiveData for the view's lifetime: a finished [Success] hands its data to [success], a failure its reason to [failure]. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeResource(liveData: LiveData<out Resource<T>>, success: (T) -> Unit, failure: (Any?) -> Unit = {}) {
    liveData.observe(viewLifecycleOwner) { value ->
        when {
            value is Success<*> && !value.loading -> success(value.data as T)
            value is CredentialNotAvailable -> failure(value.reason)
        }
    }
}

/** Same as the typed [observeResource], for untyped result LiveData (plain or wrapped in [state.Event2]). */
@JvmName("observeResourceAny")
fun Fragment.observeResource(liveData: MutableLiveData<Any?>, success: (Any?) -> Unit, failure: (Any?) -> Unit = {}) =
    observe(liveData, { data: Any? -> success(data) }, { reason: Any? -> failure(reason) })

/** Observes plain data for the view's lifetime and hands each value to [observer]. */
fun <T> Fragment.observeData(liveData: LiveData<T>, observer: (T) -> Unit) = observeAlt(liveData, observer)
