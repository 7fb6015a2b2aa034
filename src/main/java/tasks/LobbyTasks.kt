package tasks

import app.livedata.LiveDataUtils
import app.viewmodel2.LobbyViewModel
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import resource.Success

/** LobbyViewModel.loadGamesPage's coroutine: the next (or first) page of the sport's events into eventsData. */
class GamesPageCoroutine(
    private val viewModel: LobbyViewModel,
    private val sportId: Long,
    private val isLoadMore: Boolean,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageIndex = if (isLoadMore) viewModel.pageIndex + 1 else 0
        val request = GetSportRequest(sportId, false, viewModel.pageIndex, isLoadMore)
        val result = viewModel.gamesRepository.fetchSport(request)
        LiveDataUtils.postResult(if (result is Success) Success(eventRows(result.data)) else result, viewModel.eventsData)
        viewModel.isLoadingMore = false
    }
}

/** LobbyViewModel.loadJackpots's coroutine: the jackpots of the sport into jackpotsState. */
class JackpotsCoroutine(
    private val viewModel: LobbyViewModel,
    private val sportId: Long,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.jackpotRepository.fetchJackpots(sportId), viewModel.jackpotsState)
    }
}

/** The sport's events as the sport screen lists them: a header for each league, then its events with their main market's prices. */
fun eventRows(events: JsonElement?): List<EventUI> {
    val rows = mutableListOf<EventUI>()
    var leagueId = -1L
    for (element in events?.asJsonArray ?: return rows) {
        val event = element.asJsonObject
        if (event.get("leagueId").asLong != leagueId) {
            leagueId = event.get("leagueId").asLong
            rows.add(EventLeagueHeaderUI("league-$leagueId", leagueId, event.get("leagueName").asString))
        }
        val selections = event.getAsJsonArray("markets").firstOrNull()?.asJsonObject?.getAsJsonArray("selections")
        rows.add(
            EventRowUI(
                event.get("id").asString, event.get("id").asLong, event.get("home").asString,
                event.get("away").asString, event.get("startTime").asLong, false, "",
                odds = selections?.map { it.asJsonObject.get("name").asString to it.asJsonObject.get("price").asDouble } ?: emptyList()
            )
        )
    }
    return rows
}

/** An event's markets as the match details list shows them: each market's header, then its selections with their prices. */
fun marketRows(event: JsonElement?): List<MatchDetailsUI> {
    val rows = mutableListOf<MatchDetailsUI>()
    val eventId = event?.asJsonObject?.get("id")?.asLong ?: return rows
    for (element in event.asJsonObject.getAsJsonArray("markets")) {
        val market = element.asJsonObject
        val gameId = market.get("id").asLong
        val name = market.get("name").asString
        val selections = market.getAsJsonArray("selections").map {
            val selection = it.asJsonObject
            SelectionUI(
                selection.get("id").asString, selection.get("name").asString, "%.2f".format(selection.get("price").asDouble),
                selectionId = selection.get("id").asLong, eventId = eventId, gameId = gameId,
                isCustomBet = pelladex.PellaDexSelections.enabled, gameName = name
            )
        }
        rows.add(GameHeaderUI("game-$gameId", name, gameId))
        rows.add(SelectionGroupUI("selections-$gameId", "game-$gameId", name, selections.joinToString("   ") { it.name + " " + it.price }, selections, gId = gameId))
    }
    return rows
}
