package g50

/** When the user last passed the check-in (face recognition), in epoch milliseconds. */
object CheckInTimeHolder {
    @JvmField
    var lastCheckIn: Long? = null
}
