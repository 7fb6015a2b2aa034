package be.evvaria.meridianbet.core.usecase.model

/** Takes the bet boost [name] (its group [braraTroGroupId] on the slip) off the bet slip. */
data class RemoveBraraTroFromTicketValue(val braraTroGroupId: Int, val name: String)
