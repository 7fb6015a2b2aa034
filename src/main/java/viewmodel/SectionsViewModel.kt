package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the casino sections; loaded into [sectionsResult]. */
class SectionsViewModel(val getSections: LoadUseCase) : ViewModel() {
    val sectionsResult = MutableLiveData<Any?>()
}
