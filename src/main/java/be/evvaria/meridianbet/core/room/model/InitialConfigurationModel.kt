package be.evvaria.meridianbet.core.room.model

/** The initial configuration the server sends at start-up (languages, currency, feature switches, URLs). */
data class InitialConfigurationModel(
    val defaultLanguage: String? = null,
    val mainCurrency: CurrencyModel? = null,
    val bigjackpotURL: String? = null,
    val enablePaymentSilentPushNotif: Boolean = false,
    val enableHomePageBraraTro: Boolean = false,
    val enableHomeCasino: Boolean = false,
    val abnBetOffset: Int? = null,
    val abnDepositOffset: Int? = null,
    val checkInConfig: CheckInConfigModel? = null,
    val enableSingleTierMissions: Boolean = false,
    /** Whether the missions are on: the home's top sports list then offers them first. */
    val enableMissions: Boolean? = null,
    val fastDepositListOfAvailableProviders: String? = null,
    val enableEarlyPayout: Boolean = false,
    val amusnetJackpotFeedURL: String? = null,
    val expanseJackpotFeedURL: String? = null,
    val termsAndCondSelectedOnRegistration: Boolean? = null,
    val registrationTermsAndConditionsUrl: String? = null,
    val privacyPolicyAndGDPUrl: String? = null,
    val minBalanceForDepositRedirection: Double? = null,
    val salesForceChat: SalesForceChatModel? = null,
    val brDeactivationAccount: Boolean? = null,
    val peruvianCityAdjustments: Boolean? = null,
    val multiLoginUsernameAllowed: Boolean? = null,
    val countryCodePrefix: String? = null,
    /** Seconds to wait after a balance update from the socket before the account is read again. */
    val zeroBalanceOffset: Int? = null,
    /** Style sheet of the bank-transfer texts the add-bank-account form shows. */
    val bankTransferStyleCSS: String? = null,
    /** The languages the player may pick (codes). */
    val languages: List<String>? = null,
    /** The casino lobby's address: a game page that reaches it has ended. */
    val androidCasinoLobbyURL: String? = null,
    /** Whether a game ends when the balance falls under [zeroBalanceLimit] (on unless false). */
    val zeroBalanceEvent: Boolean? = null,
    val zeroBalanceLimit: Double? = null,
    /** The support chat's server (Oracle Digital Assistant channel URL) and the app's channel id there. */
    val odaChannelIdURL: String? = null,
    val odaChannelIdAndroid: String? = null,
    /** The casino search's kind: "v2" by name, "v3" by description, "v23" both with a choice. */
    val casinoSearchType: String? = null,
    /** The fast-registration checks offered: "CHECK_IN" (the check-in at sign-in), "BLINKING" (the profile's fast registration). */
    val fastRegistrationChecks: List<String>? = null
) {
    /** The amount the set-limit intro offers in its empty rows. */
    var mandatoryLimitDefaultOfferedValue: String? = null

    /** The pattern a checked ticket's number must match (none: any). */
    var ticketCheckFieldRegex: String? = null

    /** Whether the response mapper reports a 429 answer to the crash reporter. */
    var enableAndroidLogging: Boolean? = null
}
