package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds one loaded data set; [data] receives it by postValue. */
class DataViewModel(val getData: LoadUseCase) : ViewModel() {
    val data = MutableLiveData<Any?>()
}
