package dialogs

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * Chrome client of the app's web dialogs (R8-merged; [kind] picks the dialog: 0 = [WebViewDialog]).
 * The page may use the camera that the dialog asks the player for, so its permission requests are
 * granted.
 */
class DialogWebChromeClient(private val dialog: Any, private val kind: Int) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        when (kind) {
            0 -> request.grant(request.resources)
            else -> super.onPermissionRequest(request)
        }
    }
}
