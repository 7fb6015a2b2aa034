package be.evvaria.meridianbet.casino

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The casino lobby's page state: the selected section and the category opened in it. */
class CasinoPageViewModel : ViewModel() {
    val selectedSection = MutableLiveData<String>()
    val openedCategory = MutableLiveData<String>()

    fun openCategory(category: String) {
        openedCategory.value = category
    }
}
