// Stand-in for CameraX's renamed device-quirk store (camera2 DeviceQuirks): the quirks of this device,
// none here.
package quirks

import androidx.camera.core.impl.Quirks

object DeviceQuirkStore {
    @JvmField
    val all: Quirks = Quirks(emptyList())
}
