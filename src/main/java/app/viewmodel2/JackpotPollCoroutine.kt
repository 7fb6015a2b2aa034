/*
 * Polls two jackpot feeds for as long as the view model lives. Each function fetches once, posts
 * the result to its LiveData through LiveDataUtils.postResource, waits five seconds and launches a
 * new copy of itself on viewModelScope with Dispatchers.IO. Polling ends only when that scope is
 * cancelled.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.LiveDataUtils
import params.RequestParams
import resource.Success

/** Publishes the Amusnet jackpot feed, then polls it again after five seconds. */
internal suspend fun pollAmusnetFeed(viewModel: JackpotViewModel) {
    val feedState = viewModel.feedState
    val jackpotUrl = AppConfigHolder.initialConfiguration?.amusnetJackpotFeedURL

    val promotionRepository = viewModel.expanseFeedRepository.promotionRepository
    // With no URL configured, the fetch is still made, with an empty string.
    val resolvedUrl = jackpotUrl ?: ""

    val expanseResult = promotionRepository.database.getAmusnetJackpotFeed(resolvedUrl)

    LiveDataUtils.postResource(expanseResult, feedState)

    delay(5000L)
    // Each round launches a new coroutine and then returns, instead of looping.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        pollAmusnetFeed(viewModel)
    }
}

/**
 * Publishes the epic jackpot, or an empty one when no URL is configured,
 * then polls it again after five seconds.
 */
internal suspend fun pollEpicJackpot(viewModel: JackpotViewModel) {
    val jackpotState = viewModel.epicJackpotState
    val repository = viewModel.epicJackpotRepository

    val bigjackpotURL = AppConfigHolder.initialConfiguration?.bigjackpotURL
    // Built before the null check, but used only on the non-null branch.
    val requestUrl = bigjackpotURL + RequestParams.urlSuffix
    val jackpotResult = if (bigjackpotURL != null) {
        repository.promotionRepository.database.getEpicJackpot(requestUrl)
    } else {
        Success(EpicJackpotUI())
    }

    LiveDataUtils.postResource(jackpotResult, jackpotState)

    delay(5000L)
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        pollEpicJackpot(viewModel)
    }
}
