package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the sports list; loaded into [sports]. */
class SportsViewModel(val getSports: LoadUseCase) : ViewModel() {
    val sports = MutableLiveData<Any?>()
}
