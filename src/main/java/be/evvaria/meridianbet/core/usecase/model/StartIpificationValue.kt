package be.evvaria.meridianbet.core.usecase.model

/** Starts an Ipification phone check from an activity. */
data class StartIpificationValue(val activity: Any?, val phone: String)
