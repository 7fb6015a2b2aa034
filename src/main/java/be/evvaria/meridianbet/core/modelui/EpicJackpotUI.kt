package be.evvaria.meridianbet.core.modelui

/** The big ("epic") jackpot shown on the home screen; empty until the jackpot feed answers. */
class EpicJackpotUI
