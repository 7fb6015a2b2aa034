package params

/** Request settings the jackpot poll appends to the epic jackpot URL. */
object RequestParams {
    /** Appended to the configured URL; the configured URL is used as it is. */
    @JvmField
    var urlSuffix: String = ""
}
