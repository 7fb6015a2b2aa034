package be.evvaria.meridianbet.casino

import androidx.activity.viewModels
import be.evvaria.meridianbet.ui.HomeActivity

/** The casino lobby activity; for now only what the navigator's screens call on it. */
open class CasinoActivity : HomeActivity() {

    val pageViewModel: CasinoPageViewModel by viewModels()

    companion object {
        const val DEFAULT_CODE = 0
    }
}
