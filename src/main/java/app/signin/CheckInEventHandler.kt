/*
 * Routes sign-in, check-in, biometric and face-recognition callbacks to the PasswordDialogFragment
 * passed in. The branch is chosen by the integer kind fixed at construction. Instances with
 * different kinds share the same fragment and pass state through its mutable oAuthModel. Kinds 2
 * and 5 store that model, and later kinds read its flowName, accountId, personalId and
 * credentials. Kind 7 takes its kyc path only if kind 5 has set the kyc flow name before the
 * check-in event arrives.
 */
package app.signin

import android.Manifest
import android.os.Bundle
import android.widget.Button
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import app.checkin.CheckInCanceled
import app.checkin.CheckInEvent
import app.checkin.CheckInFailed
import app.checkin.CheckInInProgress
import app.checkin.CheckInSucceeded
import app.config.AppConfigHolder
import app.permission.hasCameraPermission
import app.results.AuthResult
import app.results.CheckInRequired
import app.results.MessageResult
import app.text.TextFormatter
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import java.util.Date

/**
 * Works as a one-argument callback. Each kind casts p1 to its own expected type without checking,
 * so a wrong type throws ClassCastException. Any kind other than 0 to 16 falls to the last branch,
 * which treats p1 as an AuthResult error.
 */
class CheckInEventHandler(
    val viewModel: PasswordDialogFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // After this statement p1 is used as ChooseUserAccountUI. A null argument throws,
                // because the target type is non-null.
                p1 as ChooseUserAccountUI
                viewModel.signIn(SignInValue(p1.username, p1.password))
            }
            1 -> {
                // Kinds 1, 3 and 6 all pass the result to handleAuthResult unchanged.
                viewModel.handleAuthResult(p1 as AuthResult)
            }
            2 -> {
                // A null model is still stored, which clears any earlier one. Its time then counts
                // as 0, so the code reaches the verified check below and ends in finishLogin.
                val model = p1 as OAuthModel?
                viewModel.oAuthModel = model
                val faceRecognitionTime = model?.unicoFaceRecognitionTime ?: 0L
                // Face recognition is due when a period is configured and either no time is
                // recorded (0) or more than that many minutes have passed. For example, a period
                // of 30 gives 1,800,000 ms, so a time recorded 31 minutes ago triggers it. With no
                // configured period, login finishes at once.
                val recheckPeriod = AppConfigHolder.initialConfiguration?.checkInConfig?.faceRecognitionRecheckPeriod
                // The recheck period is configured in minutes.
                if (recheckPeriod != null &&
                    (faceRecognitionTime == 0L || Date().time - faceRecognitionTime > recheckPeriod * 60000L)
                ) {
                    val currentModel = viewModel.oAuthModel
                    // Only a verified model goes on to face recognition. An unverified model falls
                    // through to finishLogin.
                    if (currentModel != null && currentModel.verified) {
                        // With camera permission, Unico starts with the stored model and the
                        // method returns without calling finishLogin.
                        if (hasCameraPermission(viewModel)) {
                            viewModel.oAuthModel?.let { viewModel.unicoViewModel.startUnico(it) }
                            return
                        }
                        // Without permission, camera access is requested from the home activity
                        // with request code 88, and progress is hidden. Login is not finished
                        // here. If there is no home activity, no request is made, but progress is
                        // still hidden.
                        viewModel.getHomeActivity()?.let {
                            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), 88)
                        }
                        viewModel.showProgress(false)
                        return
                    }
                }
                // Reached when no recheck is due, or when the model is null or unverified.
                viewModel.finishLogin()
            }
            3 -> {
                viewModel.handleAuthResult(p1 as AuthResult)
            }
            4 -> {
                // A null argument does nothing. Otherwise isUnicoStarted is set first, and then
                // the activity is launched with the stored oAuthModel.
                p1 as UnicoDataForSdkUI?
                p1?.let {
                    viewModel.isUnicoStarted = true
                    viewModel.navigator.startUnicoActivity(it, true, true, viewModel.oAuthModel)
                }
            }
            5 -> {
                // The model is stored first, so the branches below read it back through
                // viewModel.oAuthModel. A null model, or a status that matches no branch, leaves
                // the store as the only effect.
                p1 as OAuthModel?
                viewModel.oAuthModel = p1
                when (p1?.checkInStatus ?: "") {
                    "SUCCESS" -> {
                        // SUCCESS selects the self flow and starts it for the model's accountId,
                        // or an empty id if there is none.
                        viewModel.oAuthModel?.flowName = "meridianbet-br-self"
                        viewModel.checkInViewModel.startCheckInFlow(
                            StartCheckInFlowModel("meridianbet-br-self", viewModel.oAuthModel?.accountId ?: "")
                        )
                    }
                    "PENDING" -> {
                        // PENDING sets the self flow name on the model and sends a NEW in-progress
                        // update tagged with the kyc flow. The update keeps checkInAppId as the
                        // transaction id. No flow is started here.
                        viewModel.oAuthModel?.flowName = "meridianbet-br-self"
                        // accountId is parsed with toLong. A missing id sends 0, and a non-numeric
                        // id throws NumberFormatException.
                        viewModel.checkInViewModel.updateCheckIn(
                            CheckInUpdateValue(
                                status = "NEW",
                                accountId = p1?.accountId?.toLong() ?: 0L,
                                event = CheckInInProgress,
                                flowName = "meridianbet-br-kyc",
                                transactionId = p1?.checkInAppId,
                                createTime = p1?.createTime,
                                checkInStatus = p1?.checkInStatus
                            )
                        )
                    }
                    "FAILED", "NEW" -> {
                        // FAILED and NEW switch the model to the kyc flow and reset the record to
                        // NEW with no transaction id. The kyc flow is then started, after the
                        // update call.
                        viewModel.oAuthModel?.flowName = "meridianbet-br-kyc"
                        viewModel.checkInViewModel.updateCheckIn(
                            CheckInUpdateValue(
                                status = "NEW",
                                accountId = p1?.accountId?.toLong() ?: 0L,
                                event = CheckInInProgress,
                                flowName = "meridianbet-br-kyc",
                                transactionId = null,
                                createTime = p1?.createTime,
                                checkInStatus = p1?.checkInStatus
                            )
                        )
                        viewModel.checkInViewModel.startCheckInFlow(
                            StartCheckInFlowModel("meridianbet-br-kyc", viewModel.oAuthModel?.accountId ?: "")
                        )
                    }
                }
            }
            6 -> {
                viewModel.handleAuthResult(p1 as AuthResult)
            }
            7 -> {
                // Null events are ignored. In the kyc flow, each final event is written back
                // through updateCheckIn. Otherwise, cancel and failure are shown to the user, and
                // success is completed directly.
                val event = p1 as CheckInEvent?
                if (event != null) {
                    if (viewModel.oAuthModel?.flowName == "meridianbet-br-kyc") {
                        when (event) {
                            // Cancel records FAILED with the event itself and the model's
                            // personalId, which is empty if missing.
                            CheckInCanceled -> {
                                viewModel.checkInViewModel.updateCheckIn(
                                    CheckInUpdateValue(
                                        status = "FAILED",
                                        accountId = viewModel.oAuthModel?.accountId?.toLong() ?: 0L,
                                        event = event,
                                        flowName = "meridianbet-br-kyc",
                                        personalId = viewModel.oAuthModel?.personalId ?: "",
                                        createTime = viewModel.oAuthModel?.createTime
                                    )
                                )
                            }
                            is CheckInSucceeded -> {
                                // Success records SUCCESS and sends the event's checkInId as the
                                // transaction id.
                                viewModel.checkInViewModel.updateCheckIn(
                                    CheckInUpdateValue(
                                        status = "SUCCESS",
                                        accountId = viewModel.oAuthModel?.accountId?.toLong() ?: 0L,
                                        event = event,
                                        flowName = "meridianbet-br-kyc",
                                        personalId = viewModel.oAuthModel?.personalId ?: "",
                                        transactionId = event.checkInId,
                                        createTime = viewModel.oAuthModel?.createTime
                                    )
                                )
                            }
                            // In-progress events need no action in either flow.
                            CheckInInProgress -> {}
                            is CheckInFailed -> {
                                // Failure records FAILED without a personalId or a transaction id.
                                viewModel.checkInViewModel.updateCheckIn(
                                    CheckInUpdateValue(
                                        status = "FAILED",
                                        accountId = viewModel.oAuthModel?.accountId?.toLong() ?: 0L,
                                        event = event,
                                        flowName = "meridianbet-br-kyc",
                                        createTime = viewModel.oAuthModel?.createTime
                                    )
                                )
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        when (event) {
                            CheckInCanceled -> {
                                viewModel.showProgress(false)
                                // The shown text is looked up by the resource key
                                // check_in_canceled.
                                viewModel.showError(MessageResult(TextFormatter.stringResource("check_in_canceled")))
                            }
                            is CheckInFailed -> {
                                viewModel.showProgress(false)
                                viewModel.showError(MessageResult(event.message))
                            }
                            CheckInInProgress -> {}
                            is CheckInSucceeded -> viewModel.checkInViewModel.completeCheckIn(event.checkInId)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            8 -> {
                // Event collection restarts first. Then sign-in repeats with the stored
                // credentials, using empty strings for missing ones. With no stored model, only
                // collection restarts and progress is left unchanged.
                viewModel.checkInViewModel.collectNewEvents()
                viewModel.oAuthModel?.let {
                    viewModel.showProgress(true)
                    viewModel.signInViewModel.signIn(SignInValue(it.username.orEmpty(), it.password.orEmpty()))
                }
            }
            9 -> {
                // Kind 9 hides progress and then shows the error.
                p1 as AuthResult
                viewModel.showProgress(false)
                viewModel.showError(p1)
            }
            10 -> {
                // The biometric request starts only when the result carries a crypto object with a
                // cipher. Otherwise progress stays shown and nothing else happens.
                p1 as BiometricPrompt.AuthenticationResult
                viewModel.showProgress(true)
                val cipher = p1.cryptoObject?.cipher
                cipher?.let {
                    viewModel.biometricViewModel.startRequest(it)
                }
            }
            11 -> {
                // A null value is replaced by buildSignInValue(). After onSignedIn, progress is
                // hidden, the home activity checks the cookie widget if it is present, and
                // newSource is posted.
                val value = p1 as SignInValue?
                viewModel.onSignedIn(true, value ?: viewModel.buildSignInValue())
                viewModel.showProgress(false)
                viewModel.getHomeActivity()?.checkShouldShowCookieWidget()
                viewModel.getMainViewModel().newSource.postValue(Unit)
            }
            12 -> {
                // Handles a CheckInUpdateValue by its event, and ignores null. Cancel and failure
                // hide progress and show an error. Success restarts event collection and signs in
                // again with the stored credentials, as kind 8 does.
                p1?.let {
                    it as CheckInUpdateValue
                    when (it.event) {
                        CheckInCanceled -> {
                            viewModel.showProgress(false)
                            viewModel.showError(MessageResult(TextFormatter.stringResource("check_in_canceled")))
                        }
                        is CheckInFailed -> {
                            viewModel.showProgress(false)
                            viewModel.showError(MessageResult((it.event as CheckInFailed).message))
                        }
                        CheckInInProgress -> {}
                        is CheckInSucceeded -> {
                            viewModel.checkInViewModel.collectNewEvents()
                            viewModel.oAuthModel?.let { model ->
                                viewModel.showProgress(true)
                                viewModel.signInViewModel.signIn(SignInValue(model.username.orEmpty(), model.password.orEmpty()))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            13 -> {
                p1 as AuthResult
                // A result equal to CheckInRequired starts the self check-in flow and keeps
                // progress shown. Any other result hides progress and shows the error.
                if (p1 == CheckInRequired) {
                    viewModel.checkInViewModel.startCheckInFlow(
                        StartCheckInFlowModel("meridianbet-br-self", viewModel.oAuthModel?.accountId ?: "")
                    )
                } else {
                    viewModel.showProgress(false)
                    viewModel.showError(p1)
                }
            }
            14 -> {
                p1?.let {
                    // A null value is ignored. Any other value must be a SignInValue.
                    viewModel.signIn(it as SignInValue)
                }
            }
            15 -> {
                p1 as AuthResult
                // Same as kind 9, except the error is shown before progress is hidden.
                viewModel.showError(p1)
                viewModel.showProgress(false)
            }
            16 -> {
                val navigator = viewModel.navigator
                // The typed username is read here, before the field is cleared below.
                val userNameText = (viewModel.binding.usernameInput as DefaultEditTextWidget).value.value.toString()
                // The new dialog receives a PasswordDialogCallback with kind 1 as its callback.
                val callback = PasswordDialogCallback(viewModel, 1)
                val dialog = FragmentInjectorTarget()
                dialog.callback = callback
                val bundle = Bundle()
                // The username reaches the dialog through its arguments under the key USERNAME.
                // The dialog is shown with the tag LOGIN_FRAGMENT.
                bundle.putString("USERNAME", userNameText)
                dialog.arguments = bundle
                dialog.show(navigator.fragmentManager, "LOGIN_FRAGMENT")
                (viewModel.binding.usernameInput as DefaultEditTextWidget).setValue("")
                (viewModel.binding.loginButton as Button).isEnabled = false
                // After the dialog is shown, progress is hidden and the login button ends up
                // enabled.
                viewModel.showProgress(false)
                (viewModel.binding.loginButton as Button).isEnabled = true
            }
            else -> {
                // Treats p1 as an error result: progress is hidden, the login button is re-enabled
                // and the error is shown.
                p1 as AuthResult
                viewModel.showProgress(false)
                (viewModel.binding.loginButton as Button).isEnabled = true
                viewModel.showError(p1)
            }
        }
    }
}
