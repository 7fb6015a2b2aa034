// Stand-in for the Oracle ODA chat SDK's payload type names.
package chatkit

object PayloadTypes {
    @JvmField val NAMES: List<String> = listOf("text", "card", "attachment", "location", "postback", "raw", "sessionClosed", "control", "edit")

    @JvmStatic
    fun nameOf(type: Int): String = NAMES.getOrElse(type) { "" }

    @JvmStatic
    fun codeOf(name: String?): Int = NAMES.indexOfFirst { it.equals(name, ignoreCase = true) }
}
