package app.viewmodel2

import app.coroutines.BetRepository
import app.leagues.SportsUseCase
import app.setup.AccountRepository
import be.evvaria.meridianbet.core.modelui.LuckySixResultUI
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import betslip.BetSlipRepository
import com.google.gson.JsonElement
import resource.Resource

// The virtual games' names for what the betting view model and its repositories hold
// (VirtualGameTicketJob, KenoBallSelectionLambda, the Lucky Six screen).

/** The bet slip the virtual games are put on. */
val BettingViewModel.betSlipRepository: BetSlipRepository get() = ticketManager

/** The repositories VirtualGameTicketJob reloads with the ticket (kinds 2 and 4). */
val BettingViewModel.topBannerRepository: BetRepository get() = standingsRepository
val BettingViewModel.bannerRepository: BetRepository get() = netProfitRepository

suspend fun SportsUseCase.loadSports(): Any? = load()

/** Puts a virtual draw game (the picked numbers, its draws) on the signed-in player's bet slip. */
suspend fun BetSlipRepository.addVirtualGameOnTicket(value: AddVirtualGameOnTicketValue): Resource<JsonElement> =
    apiCall { (api ?: app.di.AppComponent.mainApi()).addVirtualGameOnTicket(value) }

/** The same, from the account repository (the Keno ball queue's form). */
suspend fun AccountRepository.addVirtualGameOnTicket(value: AddVirtualGameOnTicketValue): Resource<JsonElement> =
    apiCall { app.di.AppComponent.mainApi().addVirtualGameOnTicket(value) }

/** The last Lucky Six draws played, newest first. */
suspend fun AccountRepository.getLuckySixResults(): List<LuckySixResultUI> =
    app.di.AppComponent.mainApi().getLuckySixResults().asJsonArray.map { result ->
        val draw = result.asJsonObject
        LuckySixResultUI(draw.get("id").asLong, draw.getAsJsonArray("balls").map { it.asInt })
    }

/** The virtual races still open (start time, kind), soonest first. */
suspend fun BettingViewModel.fetchGalveBexRaces(): Resource<List<be.evvaria.meridianbet.core.modelui.GalveBexUI>> =
    when (val answer = apiCall { apiUseCase.repository.api.getGalveBexRaces() }) {
        is resource.Success -> resource.Success(answer.data!!.asJsonArray.map { race ->
            val r = race.asJsonObject
            be.evvaria.meridianbet.core.modelui.GalveBexUI(
                r.get("id").asLong, r.get("code").asString, r.get("drawId").asLong, r.get("state").asString,
                r.get("subtype").asString, r.get("startTime").asLong
            )
        })
        else -> answer as Resource<List<be.evvaria.meridianbet.core.modelui.GalveBexUI>>
    }

/** The runners of race [raceId]: number, name, win odds. */
suspend fun BettingViewModel.getGalveBexRunners(raceId: Long): Resource<List<be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI>> =
    when (val answer = apiCall { apiUseCase.repository.api.getGalveBexRunners(raceId) }) {
        is resource.Success -> resource.Success(answer.data!!.asJsonArray.map { runner ->
            val r = runner.asJsonObject
            be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI(r.get("id").asLong, r.get("name").asString, r.get("odds").asDouble)
        })
        else -> answer as Resource<List<be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI>>
    }

/** Puts a racing bet (SetGalveBexSelectionsJob) on the signed-in player's bet slip; a refusal is thrown. */
suspend fun BetSlipRepository.setSelections(value: be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue): JsonElement =
    (api ?: app.di.AppComponent.mainApi()).setGalveBexSelections(value)

/** Puts racing bets on the bet slip through [betRepository] (setGalveBexSelectionsJob). */
class SetGalveBexSelectionsJob(val betRepository: BetSlipRepository)

/** What the server said when it refused a call (its message), else the failure's own message. */
fun refusalMessage(result: Resource<*>?): String {
    val reason = (result as? resource.CredentialNotAvailable)?.reason
    val body = (reason as? retrofit2.HttpException)?.response()?.errorBody()?.string()
    return body?.let { runCatching { com.google.gson.JsonParser.parseString(it).asJsonObject.get("message").asString }.getOrNull() }
        ?: (reason as? Throwable)?.message ?: "Failed"
}
