/*
 * After an optional delay, signs in or logs in again and posts the result to one of three LiveData
 * objects on the view model. When the user is logged in and the run is not forced, a sign-in goes
 * to depositLiveData. Otherwise, when check-in registration is enabled and the last check-in falls
 * within the configured face recheck period, a non-forced run posts a sign-in to balanceLiveData.
 * Every other case posts an account login to accountLiveData.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue

import app.config.AppConfigHolder

import g50.CheckInTimeHolder

import kotlinx.coroutines.delay

import app.fastregister.FastRegisterState

import app.livedata.LiveDataUtils

import java.util.Date

class CheckInRefreshJob(
    private val delayMillis: Long?,
    private val forced: Boolean,
    private val viewModel: MainViewModel,
    private val signInValue: SignInValue,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the decompiled callers use: the trailing continuation is unused. */
    constructor(delayMillis: Long?, forced: Boolean, viewModel: MainViewModel, signInValue: SignInValue, continuation: kotlin.coroutines.Continuation<*>?) :
        this(delayMillis, forced, viewModel, signInValue)

    /**
     * Lets the job be passed straight to a coroutine builder as its block, delegating to run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // A null delay runs the job at once.
        delayMillis?.let { delay(it) }
        if (FastRegisterState.isLoggedIn() && forced.not()) {
            val liveData = viewModel.depositLiveData
            LiveDataUtils.postResource(
                viewModel.signInUseCase.signIn(
                    signInValue
                ), liveData
            )
        } else {
            if (FastRegisterState.enabled.contains(FastRegisterCheckUI.CheckInRegisterUI)) {
                val faceRecheckPeriod =
                    AppConfigHolder.initialConfig?.checkInConfig?.faceRecognitionRecheckPeriod
                // For a period of 24, faceRecheckMillis is 24 × 3,600,000 = 86,400,000. A check-in
                // 10 hours ago gives 36,000,000 elapsed, which is below the limit, so the balance
                // branch is taken.
                if (faceRecheckPeriod != null) {
                    // The recheck period is given in hours
                    val faceRecheckMillis = faceRecheckPeriod * 60 * 60 * 1000
                    // With no recorded check-in, lastCheckIn counts as 0, so the elapsed time is
                    // very large and is not below any realistic recheck period.
                    if ((Date().time - (CheckInTimeHolder.lastCheckIn
                            ?: 0L)) < faceRecheckMillis && forced.not()
                    ) {
                        val liveData = viewModel.balanceLiveData
                        LiveDataUtils.postResource(
                            viewModel.signInUseCase.signIn(
                                signInValue
                            ), liveData
                        )
                        // Returning here skips the account login below.
                        return
                    }
                }
            }

            val liveData = viewModel.accountLiveData
            LiveDataUtils.postResource(
                viewModel.accountRepository.login(
                    signInValue
                ), liveData
            )
        }
    }
}
