/*
 * Builds a SetGalveBexSelectionsValue from the ids, the ticket and three fixed labels, then sends
 * it through betRepository.setSelections.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue

internal suspend fun SetGalveBexSelectionsJob.setGalveBexSelectionsJob(
    eventId: Int,
    raceId: Int,
    selectionId: String,
    ticketId: Long,
    ticketJwt: String
) {
    val value = SetGalveBexSelectionsValue(
        eventId,
        raceId,
        selectionId,
        ticketId,
        ticketJwt,
        "Pobednik",
        "U prva dva",
        "U prva tri",
    )
    betRepository.setSelections(value)
}
