package be.evvaria.meridianbet.shared.ui.view.user.unico

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import co.codemind.meridianbet.jogabets.R

/** Unico face-capture screen; its input is set in the static fields before it starts. */
class UnicoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unico)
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
