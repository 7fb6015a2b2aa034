package be.evvaria.meridianbet.core.modelui.missions

/** The refer-a-friend mission: its banner, text, the player's code and the referral counts. */
data class GetReferFriendMissionUI(
    val imageUrl: String?,
    val description: String?,
    val referralCode: String?,
    val numberOfNewRegistrations: Long?,
    val numberOfFirstDeposits: Long?,
    val numberOfEarnedMissionPoints: Long?
)
