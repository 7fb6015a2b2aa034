package be.evvaria.meridianbet.core.usecase.model

/** Request for the account data; refresh forces a server reload. */
data class GetMyAccountValue(val refresh: Boolean)
