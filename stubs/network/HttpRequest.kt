// Adapter: stands in for OkHttp's okhttp3.HttpUrl under the member names the app's cookie store
// uses; each hands on to the real URL.
package network

import okhttp3.HttpUrl

class HttpRequest(@JvmField val url: HttpUrl) {
    /** The registrable domain (HttpUrl.topPrivateDomain), or the host where there is none (localhost, an IP). */
    val topDomain: String get() = url.topPrivateDomain() ?: url.host

    val path: String get() = url.encodedPath

    fun hostName(): String = url.host
}
