package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds one screen state; [state] is set on the main thread. */
class StateViewModel : ViewModel() {
    val state = MutableLiveData<Any?>()
}
