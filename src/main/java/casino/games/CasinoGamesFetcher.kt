/*
 * Fetches one page of casino games for a section and keeps the local database in step with it.
 * fetchGamesBySectionAndPage calls the settings store and stamps each returned game with the
 * request's section id. It then lets saveSectionGames run IdQueryAction for each game that
 * difference yields between the list read for that section id and the new list. Finally it stamps
 * the page id and writes the list through RoomQueryAction.
 */
package casino.games

import androidx.room.b_2

import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue

import com.google.android.gms.internal.measurement.f4_2

import app.collections.difference

import app.data.flows.ConfigHolder

import app.database.RoomQueryAction

import persistence.RoomTransactions as DbUtil

import app.queries.IdQueryAction

import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

class CasinoGamesFetcher(val sources: ConfigHolder) : f4_2() {
    suspend fun saveSectionGames(sectionId: Int, list: List<JalsaNoModel>?) {
        val dao = sources.configStore.dao
        // This read blocks inside the suspend function. A null incoming list counts as empty, so
        // then every game read here goes to IdQueryAction.
        val dbJalsaNo = DbUtil.performBlocking(dao.database, true, false, b_2(sectionId, dao, 4)) as List<JalsaNoModel>
        for (game in dbJalsaNo.difference(list ?: emptyList())) {
            DbUtil.performSuspending(sources.configStore.dao.database, false, true, IdQueryAction(game.id, 12))
        }
    }

    suspend fun fetchGamesBySectionAndPage(request: FetchCasinoGamesBySectionAndPageValue) : Resource<Unit> {
        val response = sources.settingsStore.fetchCasinoGames(request)
        // Only CredentialNotAvailable returns early, with its reason; Success and any other result
        // end in Success(Unit).
        when(response){
            is CredentialNotAvailable -> return CredentialNotAvailable(response.reason)
            is Success -> {
                // For example, with sectionId 5 and three returned games, all three carry 5 before
                // the comparison in saveSectionGames.
                response.data?.forEach { it.sectionId = request.sectionId }
                saveSectionGames(request.sectionId, response.data)
                // map runs here only for its side effect of setting the page id. The write runs
                // whenever data is non-null, even when the list is empty.
                response.data?.map { it.casinoPageId = request.pageId }?.also {
                    val dao = sources.configStore.dao
                    DbUtil.performSuspending(dao.database, false, true, RoomQueryAction(12, dao, response.data))
                }
            }
        }
        return Success(Unit)
    }

}
