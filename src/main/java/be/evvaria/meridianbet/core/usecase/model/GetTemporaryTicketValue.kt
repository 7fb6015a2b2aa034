package be.evvaria.meridianbet.core.usecase.model

/** Request for one ticket, by temporary code or by ticket id. */
data class GetTemporaryTicketValue(val id: String, val getByTemporaryCode: Boolean, val flags: Int)
