package app.verifylog

/** The instant-message verification's log text, newest first. */
class ImLogger private constructor() {
    @JvmField var log: String = ""

    companion object {
        private val instance = ImLogger()

        @JvmStatic
        fun getInstance(): ImLogger = instance
    }
}
