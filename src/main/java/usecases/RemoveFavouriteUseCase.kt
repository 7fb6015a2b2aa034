package usecases

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Use case that takes games off the player's favourites, given to the favourites view model. */
open class RemoveFavouriteUseCase {

    /** The server calls; set by whoever creates this use case, before the first call. */
    @JvmField
    var api: MainApi? = null

    /** Takes all games off the player's casino favourites. */
    suspend fun execute(): Resource<JsonElement> {
        val api = api ?: return CredentialNotAvailable("no api")
        return try { Success(api.clearCasinoFavourites()) } catch (e: Exception) { CredentialNotAvailable(e) }
    }
}
