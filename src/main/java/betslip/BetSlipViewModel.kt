package betslip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The bet slip: plays tickets; [submitting] is true while a ticket request is under way, results go to [playResult]. */
class BetSlipViewModel(private val api: MainApi) : ViewModel() {

    @Volatile
    var submitting = false
    val playResult = MutableLiveData<Any?>()

    suspend fun playSystemInSystem(value: PlaySystemInSystemValue): Resource<Any?> =
        try { Success(api.playSystemInSystem(value)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
