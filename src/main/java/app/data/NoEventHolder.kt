package app.data

import app.errors.NotificationEvent
import app.model.ErrorModel

/** Failure reasons found on the device, without a server answer. */
object NoEventHolder {
    /** The SMS activation code was left empty. */
    @JvmField
    val emptyCode = NotificationEvent(ErrorModel("EMPTY_CODE", "EMPTY_CODE", "EMPTY_CODE", null, null))

    /** Nothing is stored on the device yet. */
    @JvmField
    val EMPTY = NotificationEvent(ErrorModel("EMPTY", "EMPTY", "EMPTY", null, null))

    /** No virtual event follows the current one (or the current one has already started). */
    @JvmField
    val noNextEvent = NotificationEvent(ErrorModel("NO_NEXT_EVENT", "NO_NEXT_EVENT", "NO_NEXT_EVENT", null, null))

    /** A read of the data stored on the device failed (a flow's catch handler, FlowEmitLambda). */
    @JvmField
    val event = NotificationEvent(ErrorModel("UNKNOWN", "UNKNOWN", "UNKNOWN", null, null))
}
