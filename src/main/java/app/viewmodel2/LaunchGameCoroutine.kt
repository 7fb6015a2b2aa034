/*
 * Suspend helpers that build a launch-game or reset-password value, send it through the view
 * model's store or use case, and pass the result with a view model LiveData to LiveDataUtils.bind.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue
import app.livedata.LiveDataUtils

suspend fun launchGame(viewModel: CasinoViewModel, gameId: Int, clientName: String, host: String, path: String) {
    LiveDataUtils.bind(
        viewModel.lobbyStore.launch(
            CasinoLaunchGameValue(
                gameId,
                0,
                clientName,
                host = host,
                path = path
            )
        ),
        viewModel.errorMessage
    )
}

/**
 * password and newPassword are typed Any and turned into strings with toString() before they are
 * sent.
 */
suspend fun resetPassword(viewModel: MainViewModel, email: String, resetToken: Int, password: Any, newPassword: Any) {
    LiveDataUtils.bind(
        viewModel.configUseCase.reset(
            ResetPasswordValue(
                email = email,
                resetToken = resetToken,
                password = password.toString(),
                newPassword = newPassword.toString()
            )
        ),
        viewModel.resetPasswordResult
    )
}
