package repository

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The repository [app.viewmodel2.SwitchViewModel] loads the casino banners through. */
open class TierRepository(private val api: MainApi) {

    /** Loads the banners of one casino page. */
    suspend fun getCasinoBanners(value: GetCasinoBannersValue): Resource<JsonElement> =
        try { Success(api.getCasinoBanners(value.pageId)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
