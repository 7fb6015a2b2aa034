// Stand-in for the Oracle ODA chat SDK's log text helper: appends "<url><a><code><b>".
package text

object LogText {
    @JvmStatic
    fun appendStatus(code: Int, url: String?, a: String, b: String, builder: StringBuilder) {
        builder.append(url).append(a).append(code).append(b)
    }
}
