package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import usecase.AddFavouriteUseCase

/**
 * Adapter: members the casino sources call under other forms.
 * fetch(page request): loads one page of a section's games; its data is whether the page came full.
 */
suspend fun AddFavouriteUseCase.fetch(value: FetchCasinoGamesBySectionAndPageValue): Resource<Boolean> =
    try {
        Success(getGames(value.sectionId, value.limit, value.pageId).size >= value.limit)
    } catch (e: Exception) {
        CredentialNotAvailable(e)
    }

/** MainViewModel's configUseCase as LaunchGameCoroutine.kt's resetPassword calls it. */
val MainViewModel.configUseCase: MainConfigCalls get() = MainConfigCalls(this)

class MainConfigCalls(val viewModel: MainViewModel) {
    /** Sets the new password with the e-mailed code (six digits), as ResetPasswordCoroutine does. */
    suspend fun reset(value: be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue) =
        viewModel.sessionRepository.resetPasswordWithCode(value.email, String.format("%06d", value.resetToken), value.password, value.newPassword)
}

/** JackpotViewModel's feed calls as JackpotPollCoroutine reads them (repository.promotionRepository.database.get...). */
class JackpotFeedCalls(val repository: AddFavouriteUseCase) {
    val promotionRepository: JackpotFeedCalls get() = this
    val database: JackpotFeedCalls get() = this
    /** The Amusnet jackpot feed at [url] (as RequestCoroutine kind 20 loads it). */
    suspend fun getAmusnetJackpotFeed(url: String) = repository.fetch(url)
    /** The epic jackpot at [url]. */
    suspend fun getEpicJackpot(url: String) = repository.fetch(url)
}

val JackpotViewModel.expanseFeedRepository: JackpotFeedCalls get() = JackpotFeedCalls(feedRepository)
val JackpotViewModel.epicJackpotRepository: JackpotFeedCalls get() = JackpotFeedCalls(jackpotRepository)
/** The epic jackpot's LiveData is the view model's jackpotState. */
val JackpotViewModel.epicJackpotState get() = jackpotState
