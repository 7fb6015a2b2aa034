/** URL helpers. */
object HtmlUtils {
    /** The jackpot feed URL for the player's currency ("" when there is no URL). */
    @JvmStatic
    fun buildUrl(url: String?, currency: String): String = url?.replace("{currency}", currency) ?: ""

    /** [first] and [second] with [separator] between them. */
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second
}
