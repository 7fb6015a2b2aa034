package be.evvaria.meridianbet.casino

import androidx.activity.viewModels
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.ui.HomeActivity

/** The casino lobby activity; for now only what the navigator's screens call on it. */
open class CasinoActivity : HomeActivity() {

    val pageViewModel: CasinoPageViewModel by viewModels()

    private val casinoModel: CasinoViewModel by viewModels()

    /** The casino view model the lobby's composables share. */
    fun casinoViewModel(): CasinoViewModel = casinoModel

    companion object {
        const val DEFAULT_CODE = 0
    }
}
