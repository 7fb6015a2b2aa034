package donationstate

import be.evvaria.meridianbet.core.modelui.DonationUI

/** The donation cause chosen in the donations screen, which the donation dialog starts from. */
object DonationStore {
    @JvmField
    var currentValue: DonationUI? = null
}
