package be.evvaria.meridianbet.core.api.dto.response

/** A game of a GarreLin (free-spin) notification; [GarreLinGameUI] is the one the app shows. */
interface GarreLinGame
