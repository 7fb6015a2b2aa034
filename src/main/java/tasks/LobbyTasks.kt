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
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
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
        val request = GetSportRequest(sportId, false, viewModel.pageIndex, isLoadMore, viewModel.category)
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
fun eventRows(events: JsonElement?): List<EventUI> = leagueRows(events, false) { event ->
    val selections = event.getAsJsonArray("markets").firstOrNull()?.asJsonObject?.getAsJsonArray("selections")
    EventRowUI(
        event.get("id").asString, event.get("id").asLong, event.get("home").asString,
        event.get("away").asString, event.get("startTime").asLong, false, "",
        odds = selections?.map { it.asJsonObject.get("name").asString to it.asJsonObject.get("price").asDouble } ?: emptyList()
    )
}

/** A header where the league changes (its id made unique per position when [repeated] leagues may come back), then [row] of each event. */
private fun leagueRows(events: JsonElement?, repeated: Boolean, row: (com.google.gson.JsonObject) -> EventUI): List<EventUI> {
    val rows = mutableListOf<EventUI>()
    var leagueId = -1L
    for (element in events?.asJsonArray ?: return rows) {
        val event = element.asJsonObject
        if (event.get("leagueId").asLong != leagueId) {
            leagueId = event.get("leagueId").asLong
            val id = if (repeated) "league-$leagueId-${rows.size}" else "league-$leagueId"
            rows.add(EventLeagueHeaderUI(id, leagueId, event.get("leagueName").asString))
        }
        rows.add(row(event))
    }
    return rows
}

/**
 * Live events as the live list shows them, sorted as the live filter [sort] says (2 start time
 * ascending, 3 descending, 4/5 total goals ascending/descending, 102/103 league A-Z/Z-A; otherwise
 * the server's order): a header for each sport, a league header where the league changes, then
 * each event with its score, time and main market's prices.
 */
fun liveRows(events: JsonElement?, sort: Int): List<EventUI> {
    val all = events?.asJsonArray?.map { it.asJsonObject } ?: return emptyList()
    val goals = { e: com.google.gson.JsonObject -> e.get("score").asString.split(":").sumOf { it.trim().toIntOrNull() ?: 0 } }
    val sorted = when (sort) {
        2 -> all.sortedBy { it.get("startTime").asLong }
        3 -> all.sortedByDescending { it.get("startTime").asLong }
        4 -> all.sortedBy(goals)
        5 -> all.sortedByDescending(goals)
        102 -> all.sortedBy { it.get("leagueName").asString }
        103 -> all.sortedByDescending { it.get("leagueName").asString }
        else -> all
    }
    val rows = mutableListOf<EventUI>()
    for (sportId in sorted.map { it.get("sportId").asLong }.distinct()) {
        val sportEvents = sorted.filter { it.get("sportId").asLong == sportId }
        rows.add(EventLeagueHeaderUI("sport-$sportId", sportId, sportEvents.first().get("sportName").asString))
        var leagueId = -1L
        for (event in sportEvents) {
            if (event.get("leagueId").asLong != leagueId) {
                leagueId = event.get("leagueId").asLong
                rows.add(EventLeagueHeaderUI("league-$sportId-$leagueId-${rows.size}", leagueId, event.get("leagueName").asString))
            }
            val selections = event.getAsJsonArray("markets").firstOrNull()?.asJsonObject?.getAsJsonArray("selections")
            rows.add(
                EventRowUI(
                    event.get("id").asString, event.get("id").asLong, event.get("home").asString,
                    event.get("away").asString, event.get("startTime").asLong, true, event.get("score").asString,
                    liveMinute = event.get("minute").asString,
                    odds = selections?.map { it.asJsonObject.get("name").asString to it.asJsonObject.get("price").asDouble } ?: emptyList()
                )
            )
        }
    }
    return rows
}

/**
 * An event's markets as the match details list shows them: each market's header, then its selections with their
 * prices and how each price last moved (the server's oddsChange UP or DOWN). A player market (one with a
 * playerMarketGroup) is one row; a market of more than three selections is listed in rows of three, each row
 * counting the market's groups.
 */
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
                oddsChange = when (selection.get("oddsChange")?.asString) { "UP" -> 3; "DOWN" -> 4; else -> 0 },
                isCustomBet = pelladex.PellaDexSelections.enabled, gameName = name
            )
        }
        rows.add(GameHeaderUI("game-$gameId", name, gameId))
        if (market.has("playerMarketGroup")) {
            rows.add(SelectionPlayerMarketGroupUI("selections-$gameId", "game-$gameId", name, market.get("playerMarketGroup").asString, name, selections, gId = gameId))
            continue
        }
        val groups = selections.chunked(if (selections.size > 3) 3 else maxOf(selections.size, 1))
        groups.forEachIndexed { index, group ->
            rows.add(SelectionGroupUI("selections-$gameId-$index", "game-$gameId", name, group.joinToString("   ") { it.name + " " + it.price }, group, numberOfGroups = groups.size, gId = gameId))
        }
    }
    return rows
}

/** Live events as the match details' dropdown lists them: a header where the league changes, then each event with its teams, score and time. */
fun dropDownRows(events: JsonElement?): List<EventUI> = leagueRows(events, true) { event ->
    EventRowUI(
        event.get("id").asString, event.get("id").asLong, event.get("home").asString,
        event.get("away").asString, event.get("startTime").asLong, true, event.get("status").asString,
        results = listOf(results.EventResult("", event.get("score").asString.split(":").map { it.trim() })),
        liveMinute = event.get("minute").asString
    )
}
