package livedata

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveDataUtils
import state.Event2

/** The result posting of app.livedata.LiveDataUtils under the name the Keno view-model steps use. */
object LiveDataExtensions {
    @JvmStatic
    fun postResult(result: Any?, liveData: MutableLiveData<in Event2>) = LiveDataUtils.postResult(result, liveData)
}
