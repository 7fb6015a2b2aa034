package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the sports list; loaded into [sports]. */
class SportsViewModel(val getSports: LoadUseCase) : ViewModel() {
    val sports = MutableLiveData<Any?>()

    // Server reads of the sports list and status updates (LiveDataBuilder cases 8 and 11); set by whoever builds the view model.
    lateinit var apiUseCase: app.viewmodel2.ApiUseCase
    val sportsUseCase: app.viewmodel2.ApiUseCase get() = apiUseCase
    val statusUseCase: app.viewmodel2.ApiUseCase get() = apiUseCase
}
