package update

import be.evvaria.meridianbet.core.room.model.NewVersionModel

/** What the version check's request came to (app.network.response.ResponseMapper.toVersionResult). */
sealed class VersionResult

/** The server's newest version, or null when it answered without one. */
class VersionSuccess(@JvmField val model: NewVersionModel?) : VersionResult()

/** The request failed; [reason] says how. */
class VersionFailure(@JvmField val reason: Any) : VersionResult()

/** An HTTP 401. */
object VersionUnauthorized

/** An error answer without a body. */
object EmptyErrorBody

/** An error answer whose body was read. */
class ServerError(@JvmField val error: Error?)

/** Reading the error answer failed. */
class VersionException(@JvmField val exception: Exception)
