// Stand-in for the IPification SDK's completed-session answer (renamed).
package session

class SessionResponse(private val success: Boolean, @JvmField val body: String?) {
    fun isSuccess(): Boolean = success
}
