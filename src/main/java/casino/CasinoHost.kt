package casino

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The casino screen that picks a game's location (click hub kind 15): its view model and player. */
interface CasinoHost {
    val casinoViewModel: Lazy<LocationViewModel>
    val username: String?

    /** The view model kind 15 posts its loading state to before it starts CasinoTaskCoroutine. */
    abstract class LocationViewModel : ViewModel() {
        val uiState = MutableLiveData<Any?>()
    }
}
