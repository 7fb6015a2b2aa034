// Adapter: stands in for OkHttp's okhttp3.CookieJar under the member names the app's cookie store
// uses (saveFromResponse / loadCookieForRequest over HttpRequest); it hands OkHttp's calls on to them.
package network

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieJar : okhttp3.CookieJar {
    fun saveFromResponse(url: HttpRequest, cookies: List<StoredCookie>)

    fun loadCookieForRequest(url: HttpRequest): List<StoredCookie>

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = saveFromResponse(HttpRequest(url), cookies)

    override fun loadForRequest(url: HttpUrl): List<Cookie> = loadCookieForRequest(HttpRequest(url))
}
