package league

import api.MainApi
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Reads the entries of the left menu (LeftMenuViewModel.leftMenuItems): the app's navigation as the
 * server gives it, each entry with the menu id the main activity opens (9 home, 23 sport, 20 live...)
 * and its name.
 */
class LeagueRacingRepository(private val api: MainApi) {

    fun observe(): Flow<Resource<JsonElement>> =
        flow<Resource<JsonElement>> { emit(Success(api.getNavigationItems())) }.catch { emit(CredentialNotAvailable(it)) }
}
