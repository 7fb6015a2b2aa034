package be.evvaria.meridianbet.core.usecase.model

/** Input of the identity document lookup of the Peruvian form: the document's [documentNumber] (DNI) and its type. */
data class FetchFactilizaDataValue(
    val documentNumber: String,
    val documentType: String = "DNI",
)
