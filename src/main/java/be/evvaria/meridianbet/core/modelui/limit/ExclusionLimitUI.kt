package be.evvaria.meridianbet.core.modelui.limit

/** One self-exclusion period the user can pick in the limit screens. */
data class ExclusionLimitUI(val id: String)
