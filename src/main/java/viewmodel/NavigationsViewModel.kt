package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import casino.CasinoContentRepository

/** The casino navigations of one type; each loading state and result goes to [navigationsResult]. */
class NavigationsViewModel(val casinoRepository: CasinoContentRepository) : ViewModel() {
    val navigationsResult = MutableLiveData<Any?>()
}
