// Stand-in for the IPification SDK's session result (renamed): whether the request went through, and its answer.
package session

class SessionResult(@JvmField val success: Boolean, @JvmField val response: SessionResponse?)
