// Stand-in for the IPification SDK's session manager (renamed): one id per process.
package session

import java.util.UUID

class SessionManager private constructor() {
    @JvmField
    val id: UUID = UUID.randomUUID()

    companion object {
        @JvmField
        val INSTANCE = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = INSTANCE
    }
}
