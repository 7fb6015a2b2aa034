// Stand-in for the IPification SDK's session header interceptor (renamed): adds `value` as the session header.
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @JvmField
    var value: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val v = value ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("session-id", v).build())
    }
}
