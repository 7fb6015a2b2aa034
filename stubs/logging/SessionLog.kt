// Stand-in for the IPification SDK's session log (renamed): one text the SDK appends to.
package logging

class SessionLog private constructor() {
    @JvmField var text: String = ""

    companion object {
        private val INSTANCE = SessionLog()

        @JvmStatic
        fun getInstance(): SessionLog = INSTANCE
    }
}
