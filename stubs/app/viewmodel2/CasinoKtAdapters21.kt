package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import usecase.AddFavouriteUseCase

/**
 * Issue 21 (Kotlin casino files): members the casino sources call under other forms.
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
