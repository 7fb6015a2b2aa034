// Adapters for CameraX camera2 under the names DispatchHandler uses: the supported AE mode lookup,
// the torch quirk's characteristics (a private field there, read by reflection) and the processing
// capture session (package-private there, so a stand-in interface with the two calls made).
@file:Suppress("RestrictedApi")

package camera

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk

object ConfigManager {
    fun resolveMode(characteristics: CameraCharacteristicsCompat, mode: Int): Int =
        Camera2CameraControlImpl.getSupportedAeMode(characteristics, mode)
}

val TorchFlashRequiredFor3aUpdateQuirk.a: CameraCharacteristicsCompat
    get() = TorchFlashRequiredFor3aUpdateQuirk::class.java.getDeclaredField("mCameraCharacteristics")
        .apply { isAccessible = true }.get(this) as CameraCharacteristicsCompat

interface ProcessingCaptureRunner {
    fun close()
    fun release()
}
