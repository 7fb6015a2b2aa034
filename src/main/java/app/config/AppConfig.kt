package app.config

import app.fastregister.FastRegisterState
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI

/** Build switches of the account screens: this build offers phone verification (IPification fast registration). */
object AppConfig {
    @JvmStatic
    fun isVerificationEnabled(): Boolean = true

    /** The fast-registration checks the configuration enables (a live view of FastRegisterState's). */
    @JvmField
    val fastRegisterChecks: Collection<FastRegisterCheckUI> = object : AbstractCollection<FastRegisterCheckUI>() {
        override val size: Int get() = FastRegisterState.enabled.size
        override fun iterator(): Iterator<FastRegisterCheckUI> = FastRegisterState.enabled.iterator()
    }

    /** Whether payments are authorised by the external identity provider first (its id token); this build has none. */
    @JvmStatic
    fun isExternalAuthEnabled(): Boolean = false

    /** The account currency's code: the start-up configuration's main currency (EUR without one). */
    @JvmStatic
    val currency: String
        get() = AppConfigHolder.configuration?.mainCurrency?.alphabeticCode ?: "EUR"
}
