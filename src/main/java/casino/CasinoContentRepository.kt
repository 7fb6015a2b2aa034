package casino

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Casino content from the server: pages, navigations and promotions. Loaded pages are kept in [pages] by id. */
class CasinoContentRepository(private val api: MainApi) {

    val pages = HashMap<Long, JsonElement>()

    /** Loads one casino page again and keeps it; a failed load leaves the kept page as it was. */
    suspend fun refreshPage(pageId: Long): Resource<JsonElement> =
        try { Success(api.getCasinoPage(pageId).also { pages[pageId] = it }) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Emits "under way", then the navigations of the requested type or the failure. */
    fun getNavigations(request: GetCasinoNavigations): Flow<Resource<JsonElement>> = flow {
        emit(Success(null, true))
        emit(try { Success(api.getCasinoNavigations(request.type.toString())) } catch (e: Exception) { CredentialNotAvailable(e) })
    }

    suspend fun getPromotions(): Resource<JsonElement> =
        try { Success(api.getCasinoPromotions()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun expandPromotionProgress(value: SetCasinoPromotionProgressReportToExpandValue): Resource<JsonElement> =
        try { Success(api.expandPromotionProgress(value.promotionId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Emits "under way", then the casino pages of the requested navigation or the failure. */
    fun getPages(request: be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue): Flow<Resource<JsonElement>> = flow {
        emit(Success(null, true))
        emit(try { Success(api.getCasinoPages(request.navigationId)) } catch (e: Exception) { CredentialNotAvailable(e) })
    }
}
