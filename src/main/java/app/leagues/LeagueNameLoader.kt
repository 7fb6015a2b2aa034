/*
 * Loads league, race and settings data from three sources typed as Any, which each method casts to
 * the interface it needs. fetchLeagueTitle resolves region and sport names and builds a league
 * flow. delayUntilNextRace waits for the nearest virtual race, refreshes sources and requests
 * virtual racing data. loadSettingsData builds a SettingsData from preferences, a stored value and
 * the account. The methods share only the sources.
 */
package app.leagues

import background.BackgroundTask
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import com.google.android.gms.internal.measurement.l5_2
import flow.m_2
import flow.u1_2
import flow.z1_2
import app.data.LeagueCollector
import app.data.LocalePreferences
import app.data.flows.AccountSyncManager
import flows.LeagueSource
import flows.SettingsValueUseCase
import app.data.flows.TimeQueryHolder
import app.data.flows.TimestampRepository
import flows.VirtualRacingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import requests.RepositoryRequest
import resource.Success
import clock.Clock
import zb.n_2
import zb.y_2
import java.util.Date
import kotlin.math.abs

/**
 * A source that lacks the type a method casts it to fails with ClassCastException when that method
 * runs.
 */
class LeagueNameLoader(
    val leagueSource: Any,
    val regionSource: Any,
    val sportSource: Any
) : l5_2() {

    suspend fun fetchLeagueTitle(leagueValue: GetLeagueValue): Any {
        val regionId = leagueValue.regionId
        // A missing region or sport model gives an empty name rather than null.
        val regionModel = (regionSource as TimeQueryHolder).fetchByTime(regionId) as RegionModel?
        val region = regionModel?.name.orEmpty()

        val sportId = leagueValue.sportId
        val sportModel = (sportSource as TimestampRepository).fetchByTimestamp(sportId) as SportModel?
        val sport = sportModel?.name.orEmpty()

        val leagueId = leagueValue.leagueId
        val model = (leagueSource as LeagueSource).fetchLeague(leagueId) as LeagueModel?
        val leagueName = model?.name

        val leagueIdValue = leagueValue.leagueId
        val flow = (leagueSource as LeagueSource).transactionFlow
        // The collector gets the league transaction flow, the league id and both resolved names;
        // the resulting flow is passed with Dispatchers.IO to z1_2.s.
        val collector = LeagueCollector(flow, leagueIdValue, region, sport)
        val source = kotlinx.coroutines.flow.flow<Any?>(collector::invoke)
        return z1_2.s(source, Dispatchers.IO)
    }

    suspend fun delayUntilNextRace(list: List<GalveBexModelUI>?): Any {
        var waitTime = 0L
        var needsRefresh = false
        if (list != null) {
            // Only the first GalveBexUI of each subtype counts, and other model types in the list
            // are ignored.
            val horseRace = list.filterIsInstance<GalveBexUI>().firstOrNull { it.subtype == "VIRTUAL_HORSES" }
            val dogRace = list.filterIsInstance<GalveBexUI>().firstOrNull { it.subtype == "VIRTUAL_DOGS" }
            // Example: with now at 1000, a horse race at 5000 and a dog race at 3000, the
            // distances are 4000 and 2000, so 3000 is chosen; equal distances also pick the dog
            // race.
            val now = Date().time
            // Wait for whichever race starts closest to now
            val closerTime = if (horseRace != null && (dogRace == null || abs(horseRace.startTime - now) < abs(dogRace.startTime - now))) {
                horseRace.startTime
            } else {
                dogRace?.startTime
            }
            if (closerTime != null) {
                // The wait is negative for a race already started: one that began 1500 ms ago
                // gives -1500 + 2000 = 500 ms, and a total at or below zero makes delay return at
                // once.
                waitTime = Date(closerTime).time - Date().time
                needsRefresh = true
            }
        }

        // The extra 2000 ms is added only when a race was found; a null list or one without races
        // skips waiting and refreshes at once.
        val estimatedRaceFinishTime = if (needsRefresh) 2000L else 0L
        delay(waitTime + estimatedRaceFinishTime)

        // Both sources are refreshed in turn, then a BackgroundTask is launched in GlobalScope
        // without being awaited.
        val regionRepo = regionSource as SportsUseCase
        regionRepo.refresh()
        val sportRepo = sportSource as SportsUseCase
        sportRepo.refresh()
        GlobalScope.launch(block = BackgroundTask(9, this, null))

        val virtualRepo = leagueSource as VirtualRacingUseCase
        val timestamp = Clock.now()
        return u1_2(RepositoryRequest(virtualRepo.repository, timestamp, y_2.a, null, 4))
    }

    suspend fun loadSettingsData(): Any {
        val prefs = (leagueSource as LocalePreferences).preferences
        val settingValue = (sportSource as SettingsValueUseCase).store.readValue()

        val accountModel = (regionSource as AccountSyncManager).refreshAccount() as MyAccountModel?
        val accountId = accountModel?.accountId ?: 0

        // Decimal is used both when the key is absent and when the stored string is null.
        val oddsType = prefs.getString("SELECTED_ODDS_TYPE", "Decimal")
        val settings = SettingsData(
            0,
            settingValue,
            prefs.getBoolean("ENABLE_DIRECT_PLAYING", false),
            oddsType ?: "Decimal",
            n_2.a,
            accountId
        )

        val wrapped = Success(settings, 2)
        val flowWrapper = m_2(wrapped, 2)
        return flowWrapper
    }
}
