// Stand-in for the IPification SDK's instant-message verification callback (renamed).
package callback

import session.SessionRequest

interface VerificationCallback {
    fun onSessionFailed(request: SessionRequest)
}
