package be.evvaria.meridianbet.core.usecase.model

/** Input of the self-exclusion use case: the chosen period and reason. */
data class SetSelfExclusionValue(val period: String?, val reason: String?)
