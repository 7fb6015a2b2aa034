package app.data

import android.app.Activity
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveDataScope
import app.viewmodel2.ProfileViewModel
import viewmodel.CasinoPromotionsViewModel as PromotionsViewModel
import session.RegistrationSession
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of several screens and view models merged into one class; [step] picks the
 * body and [receiver], [arg] and [arg2] are what that body works on. Usable as a launch or a
 * liveData block.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepCoroutine(
    @JvmField val step: Int,
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?,
    @JvmField val arg2: Any?
) : suspend (Any?) -> Unit {

    constructor(step: Int, receiver: Any?, continuation: Continuation<*>?) : this(step, receiver, null, null)

    constructor(step: Int, receiver: Any?) : this(step, receiver, null, null)

    constructor(receiver: Any?, arg: Any?, continuation: Continuation<*>?, step: Int) : this(step, receiver, arg, null)

    constructor(receiver: Any?, arg: Any?, step: Int) : this(step, receiver, arg, null)

    constructor(receiver: Any?, first: String, second: String, step: Int) : this(step, receiver, first, second)

    /** Runs the body directly, outside a launch. */
    suspend fun emit(value: Unit) = invoke(value)

    override suspend fun invoke(scope: Any?) {
        when (step) {
            // The sign-in-again dialog: signs in with the typed credentials; the outcome goes to the resultLiveData.
            20 -> (receiver as app.viewmodel2.PasswordResetViewModel).let {
                app.livedata.LiveDataUtils.postResult(it.sessionRepository.signIn(arg as be.evvaria.meridianbet.core.usecase.model.SignInValue), it.resultLiveData)
            }
            // Registration start: the device description sent with the registration.
            23 -> {
                val activity = arg as Activity
                val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                RegistrationSession.deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}; $androidId"
            }
            // PellaDex query: syncs the player's PellaDex and emits the outcome to the liveData.
            18 -> (scope as LiveDataScope<Any?>).emit((receiver as ProfileViewModel).accountRepository.syncPellaDex())
            // Promotions: loads the casino promotions and emits them to the liveData.
            26 -> (scope as LiveDataScope<Any?>).emit((receiver as PromotionsViewModel).contentRepository.getPromotions())
            // Check-in: sends the code the player typed; the result goes to checkInResult.
            22 -> (receiver as app.viewmodel2.CheckInViewModel).let { app.livedata.LiveDataUtils.postResult(it.checkInRepository.submitCode(arg as String), it.checkInResult) }
            // Verification: confirms the provider session with its two values; the result goes to verificationResult.
            24 -> (receiver as app.viewmodel2.EventViewModel).let { app.livedata.LiveDataUtils.postResult(it.accountRepository.confirmVerificationSession(arg as String, arg2 as String), it.verificationResult) }
        }
    }
}
