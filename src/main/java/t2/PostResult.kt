package t2

import androidx.lifecycle.MutableLiveData
import state.Event2

/** Hands a use-case result to [liveData] (the top-level form of app.livedata.LiveDataUtils.postResult). */
fun postResult(result: Any?, liveData: MutableLiveData<in Event2>) = app.livedata.LiveDataUtils.postResult(result, liveData)
