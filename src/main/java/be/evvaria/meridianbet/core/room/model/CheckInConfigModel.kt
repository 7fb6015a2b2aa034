package be.evvaria.meridianbet.core.room.model

/** The check-in part of the initial configuration; the face-recognition recheck period is in hours. */
data class CheckInConfigModel(val faceRecognitionRecheckPeriod: Int? = null)
