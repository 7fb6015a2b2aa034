package be.evvaria.meridianbet.core.room.model

/** Virtual racing results to store. */
data class SaveGalveBexResponseValue(val results: List<GalveBexResultsModel>)
