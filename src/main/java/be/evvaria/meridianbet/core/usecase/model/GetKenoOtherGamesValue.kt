package be.evvaria.meridianbet.core.usecase.model

/** Request for the other keno games of an event, leaving out the given templates. */
data class GetKenoOtherGamesValue(val currentEventId: Long, val nonOtherTemplateIds: List<Long>)
