package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the sports that have events now; loaded into [activeSports]. */
class ActiveSportsViewModel(val getActiveSports: LoadUseCase) : ViewModel() {
    val activeSports = MutableLiveData<Any?>()
}
