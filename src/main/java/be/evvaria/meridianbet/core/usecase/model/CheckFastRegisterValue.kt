package be.evvaria.meridianbet.core.usecase.model

/** Input of the check-fast-register use case (no arguments). */
class CheckFastRegisterValue
