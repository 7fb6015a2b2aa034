package app.checkin

/** What a check-in (identity check) flow reports to the sign-in screen. */
sealed class CheckInEvent

/** The player left the check-in flow. */
object CheckInCanceled : CheckInEvent()

/** The check-in flow is under way. */
object CheckInInProgress : CheckInEvent()

/** The check-in flow failed; [message] says why. */
class CheckInFailed(@JvmField val message: String?) : CheckInEvent()

/** The check-in flow passed; [checkInId] names it on the server. */
class CheckInSucceeded(@JvmField val checkInId: String?) : CheckInEvent()
