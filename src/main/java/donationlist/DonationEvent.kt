package donationlist

import be.evvaria.meridianbet.core.modelui.DonationUI

/** The player chose the donation cause [value] in the list. */
data class DonationEvent(@JvmField val value: DonationUI)
