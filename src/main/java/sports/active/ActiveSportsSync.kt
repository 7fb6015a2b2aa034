/*
 * Synchronizes sport lists fetched through the repository's mapper with the local sports table.
 * fetchActiveSports maps the early-payout list into SportUI values. The two sync methods load
 * every stored SportModel, reset their live or standard flags, mark the sports named in the
 * response and save the whole list back. A CredentialNotAvailable result is passed on with its
 * error, and an empty response returns Success without writing anything.
 */
package sports.active

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.SportModel
import com.google.android.gms.internal.measurement.m4_2
import app.config.AppConfigHolder
import app.database.SqlQueryFunction
import app.data.flows.TimestampRepository
import resource.CredentialNotAvailable
import resource.Success

class ActiveSportsSync(val sportsRepository: TimestampRepository) : m4_2() {

    suspend fun fetchActiveSports(): Any {
        // A missing config or a null flag also counts as disabled, so the API is only called when
        // enableEarlyPayout is exactly true.
        if (AppConfigHolder.appConfig?.enableEarlyPayout != true) return Success(emptyList<SportUI>())
        return when (val apiResult = sportsRepository.mapper.getEarlyPayoutSports()) {
            is CredentialNotAvailable -> return CredentialNotAvailable(apiResult.error)
            is Success -> {
                val values = apiResult.data ?: emptyList()
                // Null data is treated like an empty list, and either case returns a Success with
                // no arguments rather than the empty list returned above.
                if (values.isEmpty()) {
                    return Success()
                }
                // Missing ids become -1 and missing names an empty string; the remaining SportUI
                // fields are fixed at zero or false.
                Success(values.mapIndexed { _, value ->
                    SportUI(value.sportId ?: -1L, value.name.orEmpty(), 0, false, false, 0)
                })
            }
        }
    }

    suspend fun syncLiveSports(): Any {
        return when (val apiResult = sportsRepository.mapper.getActiveSportsLive()) {
            is CredentialNotAvailable -> return CredentialNotAvailable(apiResult.error)
            is Success -> {
                val values = apiResult.data ?: emptyList()
                // Returning here keeps the stored live flags as they were, because the reset below
                // never runs.
                if (values.isEmpty()) {
                    return Success()
                }
                // Cache
                val localSports = (performSuspending(
                    sportsRepository.source.dao.database,
                    true,
                    false,
                    SqlQueryFunction(5)
                ) as Collection<SportModel>).toMutableList()
                // Clearing every flag first means a stored sport absent from the response ends up
                // inactive: with stored ids 1, 2 and 3 and a response holding only 2, just sport 2
                // is saved as live-active.
                localSports.forEach {
                    it.onlyOutrightLive = false
                    it.liveActive = false
                }
                // Response entries matching no stored id are skipped, and a null
                // containsOnlyOutrightEvents counts as false.
                values.forEachIndexed { _, value ->
                    localSports.firstOrNull { it.id == value.sportId }?.onlyOutrightLive = value.containsOnlyOutrightEvents ?: false
                    localSports.firstOrNull { it.id == value.sportId }?.liveActive = true
                }
                sportsRepository.source.saveSports(localSports)
                Success()
            }
        }
    }

    suspend fun syncStandardSports(): Any {
        return when (val apiResult = sportsRepository.mapper.getActiveSportsStandard()) {
            is CredentialNotAvailable -> return CredentialNotAvailable(apiResult.error)
            is Success -> {
                val values = apiResult.data ?: emptyList()
                if (values.isEmpty()) {
                    return Success()
                }
                // Cache
                val localSports = (performSuspending(
                    sportsRepository.source.dao.database,
                    true,
                    false,
                    SqlQueryFunction(5)
                ) as Collection<SportModel>).toMutableList()
                localSports.forEach {
                    it.onlyOutrightStandard = false
                    it.standardActive = false
                    it.showStandardSport = false
                }
                // Unlike the live sync, an entry with no stored match is appended as a new
                // SportModel that receives its position in the response. For ids 10 and 20 where
                // only 10 is stored, sport 20 is added with 1. A null id becomes -1, so a later
                // null-id entry matches and updates that appended row.
                values.forEachIndexed { index, value ->
                    localSports.firstOrNull { it.id == value.sportId }?.apply {
                        onlyOutrightStandard = value.containsOnlyOutrightEvents ?: false
                        standardActive = true
                        showStandardSport = true
                    } ?: also {
                        localSports.add(
                            SportModel(
                                value.sportId ?: -1L,
                                value.name.orEmpty(),
                                0,
                                0,
                                index,
                                true,
                                emptyList<Any>(),
                                true,
                                onlyOutrightStandard = value.containsOnlyOutrightEvents ?: false,
                                liveOrderIndex = 0
                            )
                        )
                    }
                }
                sportsRepository.source.saveSports(localSports)
                Success()
            }
        }
    }

}
