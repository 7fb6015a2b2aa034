package app.usecase

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads casino pages from the server and keeps each loaded page until [clear]. */
open class FetchUseCase(private val api: MainApi) {
    private val pages = HashMap<Int, JsonElement>()

    suspend fun loadPage(pageId: Int): Resource<JsonElement> =
        try { Success(pages.getOrPut(pageId) { api.getCasinoPage(pageId.toLong()) }) } catch (e: Exception) { CredentialNotAvailable(e) }

    fun clear() = pages.clear()
}
