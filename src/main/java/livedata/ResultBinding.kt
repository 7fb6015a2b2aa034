package livedata

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveDataUtils
import state.Event2

/** Top-level forms of [LiveDataUtils.postResult]: post a call's result as an event to a LiveData. */
fun postResult(result: Any?, liveData: MutableLiveData<in Event2>) = LiveDataUtils.postResult(result, liveData)

fun binder(result: Any?, liveData: MutableLiveData<in Event2>) = LiveDataUtils.postResult(result, liveData)

fun Any?.bind(liveData: MutableLiveData<in Event2>) = LiveDataUtils.postResult(this, liveData)
