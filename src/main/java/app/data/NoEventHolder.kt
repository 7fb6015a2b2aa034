package app.data

import app.errors.NotificationEvent
import app.model.ErrorModel

/** Failure reasons found on the device, without a server answer. */
object NoEventHolder {
    /** The SMS activation code was left empty. */
    @JvmField
    val emptyCode = NotificationEvent(ErrorModel("EMPTY_CODE", "EMPTY_CODE", "EMPTY_CODE", null, null))
}
