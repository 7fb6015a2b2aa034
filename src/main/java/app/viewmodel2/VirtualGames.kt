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
