package app.verifyservice

import androidx.lifecycle.LiveData

/** The instant-message verification's services; the session repository finishes an open session. */
class ImServiceLocator private constructor() {
    private val sessions = SessionRepository()

    fun sessionRepository(): SessionRepository = sessions

    /** The open session, if one is open. */
    class SessionRepository {
        @JvmField var openSession: LiveData<Any?>? = null

        /** Finishes the open session: its result, or null when none is open. */
        fun completeSession(): LiveData<Any?>? = openSession.also { openSession = null }
    }

    companion object {
        private val instance = ImServiceLocator()

        @JvmStatic
        fun getInstance(): ImServiceLocator = instance
    }
}
