package utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Whether the app holds the camera permission (checked through the fragment's context). */
fun hasCameraPermission(fragment: Fragment): Boolean =
    ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
