package be.evvaria.meridianbet.shared.ui.view.user.unico

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import co.codemind.meridianbet.jogabets.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unico.UnicoCheck

/**
 * Unico face-capture screen; its input is set in the static fields before it starts. It opens the SDK's
 * selfie camera for the face-check process in [unicoData], has the server check the captured face,
 * leaves the outcome in [recognitionResult] and closes.
 */
class UnicoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unico)
        val processId = unicoData?.processId
        UnicoCheck(this).openCameraForSelfie(processId, object : UnicoCheck.Listener {
            override fun onSuccess(encryptedSelfie: String) {
                lifecycleScope.launch {
                    val recognised = withContext(Dispatchers.IO) {
                        try {
                            app.di.AppComponent.mainApi()
                                .checkUnicoFace(mapOf("processId" to processId, "selfie" to encryptedSelfie))
                                .asJsonObject.get("recognized")?.asBoolean == true
                        } catch (e: Exception) {
                            false
                        }
                    }
                    finishWith(recognised)
                }
            }

            override fun onError(message: String) = finishWith(false)
        })
    }

    private fun finishWith(recognised: Boolean) {
        recognitionResult = recognised
        finish()
    }

    companion object {
        @JvmStatic var unicoData: UnicoDataForSdkUI? = null
        @JvmStatic var showPreview: Boolean = false
        @JvmStatic var shouldRestart: Boolean = false
        @JvmStatic var clientData: OAuthModel? = null
        /** Outcome of the last face check (true = recognised), left for the screen that asked; null when none. */
        @JvmStatic var recognitionResult: Boolean? = null
        /** [recognitionResult] under the name the account screens use. */
        @JvmStatic var verificationSucceeded: Boolean?
            get() = recognitionResult
            set(value) { recognitionResult = value }
    }
}
