package be.evvaria.meridianbet.core.modelui

/** The answer to an SMS activation request: the server's message, if it sent one. */
data class SmsActivationUI(val message: String?)
