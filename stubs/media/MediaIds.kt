// Stand-ins for media3 (not in the build's libraries) under the names DispatchHandler's merged
// branches use: the nil UUID and a track group.
package media

import java.util.UUID

object MediaIds {
    @JvmField val defaultUuid: UUID = UUID(0L, 0L)
}

interface HttpRequestSender
