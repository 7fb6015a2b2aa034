package app.verifymodel

/** An instant-message provider the phone number can be verified through. */
data class ImProvider(val name: String)
