package be.evvaria.meridianbet.core.usecase.model

/** A message from one of the server's socket channels: the channel ([type], e.g. "account-balance-update") and its payload as JSON text. */
data class HandleSocketReponseValue(val type: String, val data: String)
