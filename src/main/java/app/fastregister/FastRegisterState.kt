package app.fastregister

import app.util.FeatureFlags
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI

/** The fast-registration checks the configuration enables, and whether the user signed in through one. */
object FastRegisterState {
    @JvmField
    var enabled: List<FastRegisterCheckUI> = emptyList()

    @JvmField
    var loggedIn: Boolean = false

    @JvmStatic
    fun isLoggedIn(): Boolean = loggedIn

    /** The checks the configuration enables (the profile's verification items read it under this name). */
    val enabledTypes: List<FastRegisterCheckUI> get() = enabled

    /** Whether itsme verification is offered (the configuration flag). */
    @JvmField
    var itsmeEnabled: Boolean = false

    @JvmStatic
    fun isItsmeEnabled(): Boolean = itsmeEnabled

    /** The third verification item: Sumsub, when this build verifies through it. */
    @JvmStatic
    fun isThirdEnabled(): Boolean = FeatureFlags.isSumsubEnabled()

    /** The fourth verification item: Unico face capture, when this build offers it. */
    @JvmStatic
    fun isFourthEnabled(): Boolean = FeatureFlags.isUnicoEnabled()
}
