package be.evvaria.meridianbet.core.usecase.model

/** New state of one notification. */
data class ChangeNotificationStateValue(
    val id: String,
    val type: String,
    val status: String,
    val target: String,
    val all: Boolean,
    val ids: List<String>?
)
