package be.evvaria.meridianbet.core.room.model

/** The Salesforce chat settings of the initial configuration. */
data class SalesForceChatModel(
    val sfChatEnabled: Boolean? = null,
    val sfChatAnonymousSessionAllowed: Boolean? = null,
    val chatSalesforceCode: String? = null,
    val chatEndpoint: String? = null,
)
