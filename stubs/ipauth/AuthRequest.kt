// Stand-in for the IPification SDK's authorization request (renamed internals): the fields set.
package ipauth

import android.net.Uri

class AuthRequest {
    @JvmField var useCellular: Boolean = false
    @JvmField var connectTimeout: Long = 0L
    @JvmField var readTimeout: Long = 0L
    @JvmField var channel: String? = null
    @JvmField var uri: Uri? = null
    @JvmField var clientId: String? = null
    @JvmField var nonce: String? = null
    @JvmField var customState: String? = null
    @JvmField var redirectUri: String? = null
    @JvmField var responseType: String? = null
    @JvmField var headers: Map<String, String>? = null
    @JvmField var scope: String? = null
}
