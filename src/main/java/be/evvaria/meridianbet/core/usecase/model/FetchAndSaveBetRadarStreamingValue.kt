package be.evvaria.meridianbet.core.usecase.model

/** Fetches and stores the BetRadar stream of one event. */
data class FetchAndSaveBetRadarStreamingValue(val eventId: Long)
