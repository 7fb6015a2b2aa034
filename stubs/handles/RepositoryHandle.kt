// Stand-in for the IPification SDK's pending IM-session handle (renamed internals): the session
// and the callback that gets its errors.
package handles

class RepositoryHandle(@JvmField val kind: Int, @JvmField val session: Any?, @JvmField val callback: Any?)
