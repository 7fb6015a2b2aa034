package registration

/** A registration type of the request in flight ([name], e.g. EMAIL) and how its account is activated. */
data class FetchMethod(val name: String, val activation: Any)

/** Activation by an e-mail link or code (the EMAIL registration type). */
object FetchEmail
