package app.activity

/** When the app last went to the background (ms), or -1 when the sport screen has consumed it. */
object ActivityChecks {
    @JvmField
    var backgroundTime: Long = -1L
}
