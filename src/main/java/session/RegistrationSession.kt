package session

/** Values collected during one registration, cleared when the registration dialog opens. */
object RegistrationSession {
    @JvmField var token: String = ""
    @JvmField val selectedAccounts: MutableList<Any?> = ArrayList()
    @JvmField var sportIdList: String = ""
    @JvmField var canAffiliate: Boolean? = null
    @JvmField var affiliateCode: String? = null
    @JvmField var casinoBonusIsActive: Boolean = false
    @JvmField var sportBonusIsExpired: Boolean = false
    @JvmField var accountStatus: String? = null
    @JvmField var deviceInfo: Any? = null
    @JvmField var affiliateId: String? = null
    @JvmField var sportsGroupTree: Any? = null
    @JvmField var sportGroupTreeResponse: Any? = null
    @JvmField var documentNumber: String? = null
    @JvmField var documentType: String? = null
    @JvmField var documentCountry: String? = null
}
