// Adapter: CameraX camera2's device quirks under the name DispatchHandler uses.
package quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

object QuirkRegistry {
    val quirks: Quirks get() = DeviceQuirks.getAll()
}
