package app.donations

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Sends a player's donation to the server. */
open class DonationUseCase(private val api: MainApi) {
    suspend fun makeDonation(value: MakeDonationValue): Resource<JsonElement> =
        try { Success(api.makeDonation(value)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
