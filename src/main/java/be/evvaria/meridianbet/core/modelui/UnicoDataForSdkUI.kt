package be.evvaria.meridianbet.core.modelui

/** Data handed to the Unico face-capture screen: the face-check process the server opened and its task. */
data class UnicoDataForSdkUI(val processId: String? = null, val taskId: String? = null)
