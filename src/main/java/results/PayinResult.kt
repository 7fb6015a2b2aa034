package results

/** The answer to a default-stake (default payin) change that DefaultPayinCallback 2 shows. */
open class PayinResult

/** The default stake was refused as under the least one. */
class PayinError : PayinResult()
