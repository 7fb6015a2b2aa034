package be.evvaria.meridianbet.core.api.dto.request

/** Body of the Unico (identity check) update: the process id and its status. */
data class UpdateUnicoRequest(val processId: String, val status: String)
