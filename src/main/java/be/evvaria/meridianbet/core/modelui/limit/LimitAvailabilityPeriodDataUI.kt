package be.evvaria.meridianbet.core.modelui.limit

/** The availability period of a personal limit as loaded for the limit screen. */
class LimitAvailabilityPeriodDataUI
