// Stand-in for the IPification SDK's instant-message session request (renamed): the session to complete.
package session

class SessionRequest(@JvmField val sessionId: String, @JvmField val completeUrl: String)
