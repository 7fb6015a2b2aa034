/*
 * Adds device headers, but no client-id header, only to requests whose host equals targetHost, and
 * SIM headers only when the dual-SIM flag is on. It then inspects every response, whatever its
 * host. The response's location header is stored in the IPConfiguration singleton as lastLocation.
 * A 3xx whose location contains redirectUrl, or that carries an imbox_session_id header, is
 * replaced by a built 200 response whose body is the location text, so the caller can read the
 * redirect target directly.
 */
package network.interceptor

import android.content.Context
import android.os.Build
import com.ipification.mobile.sdk.android.IPConfiguration
import com.ipification.mobile.sdk.android.utils.NetworkUtils
import java.net.ProtocolException
import java.net.SocketException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import telephony.SimInfoProvider

class SdkRequestInterceptor(
    private val context: Context,
    private val targetHost: String,
    private val redirectUrl: String,
    dualSimEnabled: Boolean?
) : Interceptor {

    /**
     * A null flag counts as false, so SIM headers are added only when true was passed explicitly.
     */
    private val dualSimEnabled = dualSimEnabled == true

    private val simInfo = SimInfoProvider.getInstance(context)

    private fun ensureSdkInstance() {
        IPConfiguration.getInstance()
    }

    @Throws(ProtocolException::class, SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        ensureSdkInstance()
        "url: " + request.url
        ensureSdkInstance()

        // Start time in nanoseconds; the elapsed difference divided by 1e6 gives milliseconds, so
        // 2,500,000 ns becomes 2.5 ms.
        val t2 = System.nanoTime()
        String.format(
            "--> Sending request %s on %s%n%s",
            request.url, chain.connection(), request.headers
        )
        ensureSdkInstance()

        // Only requests whose host is exactly targetHost get the extra headers.
        val response = if (request.url.host.equals(targetHost, ignoreCase = true)) {
            "request setHeader " + dualSimEnabled
            val builder = request.newBuilder()

            builder.addHeader("ip-sdk-version", "2.1.3")
            builder.addHeader("device-type", "android")
            builder.addHeader("device-name", "${Build.MANUFACTURER} - ${Build.MODEL}")
            builder.addHeader("os-version", Build.VERSION.RELEASE)
            builder.addHeader("os-sdk", Build.VERSION.SDK_INT.toString())

            // The SIM block below follows the same rules as the header-only interceptor:
            // second-slot codes are sent only when the MNCs differ or the slot is ready, and the
            // active slot is 1, 2 or -1.
            if (dualSimEnabled) {
                val simProvider = simInfo
                val primarySim = simProvider.primarySim()
                val isDualSim = simProvider.isDualSim()

                builder.addHeader("mcc-1", primarySim.mcc())
                builder.addHeader("mnc-1", primarySim.mnc())
                builder.addHeader("mnc-1-state", primarySim.state.toString())
                builder.addHeader("mnc-1-signal-strength", primarySim.signalStrength().toString())
                builder.addHeader("mnc-1-error-msg", primarySim.errorMessage())
                builder.addHeader("dual-sim-phone", if (isDualSim) "yes" else "no")
                builder.addHeader("wifi", if (NetworkUtils.isWifiEnabled(context)) "yes" else "no")

                if (isDualSim) {
                    val secondarySim = simProvider.secondarySim()
                    val state2 = secondarySim.state

                    // 5 = TelephonyManager.SIM_STATE_READY
                    if (!secondarySim.mnc().equals(primarySim.mnc()) ||
                        state2 == 5) {
                        builder.addHeader("mcc-2", secondarySim.mcc())
                        builder.addHeader("mnc-2", secondarySim.mnc())
                    }

                    builder.addHeader("mnc-2-state", state2.toString())
                    builder.addHeader("mnc-2-signal-strength", secondarySim.signalStrength().toString())
                    builder.addHeader("mnc-2-error-msg", secondarySim.errorMessage())

                    "mActiveMCC " + simProvider.activeSim?.mcc()
                    "mActiveMNC " + simProvider.activeSim?.mnc()

                    val activeMcc = simProvider.activeSim?.mcc() ?: simProvider.defaultSim().mcc()
                    val activeMnc = simProvider.activeSim?.mnc() ?: simProvider.defaultSim().mnc()

                    val activeSlot = when {
                        simProvider.activeSim != null &&
                            simProvider.activeSim?.slotIndex == simProvider.primarySim().slotIndex -> 1
                        simProvider.activeSim != null &&
                            simProvider.activeSim?.slotIndex == simProvider.secondarySim().slotIndex -> 2
                        else -> -1
                    }

                    if (NetworkUtils.isMobileDataEnabled(context)) {
                        builder.addHeader("active-data-session-sim", activeSlot.toString())
                        builder.addHeader("active-mnc", activeMnc)
                    } else {
                        // With mobile data off, this is the only active-SIM header, for example
                        // "123" plus "45" gives "12345".
                        builder.addHeader("last-active-data-session-sim", activeMcc + activeMnc)
                    }
                } else {
                    builder.addHeader("active-data-session-sim", "1")
                    builder.addHeader("active-mnc", primarySim.mnc())
                }
            }
            // The modified request is sent, but the rest of this method keeps using the original
            // request object.
            chain.proceed(builder.build())
        } else {
            // The host match ignores case but is exact, so subdomains of targetHost are forwarded
            // without any added headers.
            chain.proceed(request)
        }

        val url = response.request.url
        String.format(
            "<-- Received response for %s in %.1fms%n%s",
            url, (System.nanoTime() - t2) / 1e6, response.headers
        )
        ensureSdkInstance()

        val code = response.code
        "response - status code: " + code
        ensureSdkInstance()
        ensureSdkInstance()

        // OkHttp header lookups ignore case, so this finds a Location header in any
        // capitalisation.
        val location = response.headers["location"]
        "location " + location

        // Written on every response, including non-redirects and other hosts; a missing header
        // stores an empty string and clears any earlier location.
        IPConfiguration.getInstance().lastLocation = location ?: ""
        val body = response.body

        // A redirect towards the callback URL is answered locally with a 200 whose body is the location
        if (code in 300..399 &&
            (response.headers["location"]?.contains(redirectUrl) == true
                    || response.headers["Location"]?.contains(redirectUrl) == true
                    || response.headers["imbox_session_id"] != null)
        ) {
            ensureSdkInstance()

            val headersBuilder = Headers.Builder()
            var httpProtocol = Protocol.HTTP_1_1

            // Keeps the original body's media type and falls back to text/plain when the body or
            // its type is absent.
            val contentType = body?.contentType() ?: "text/plain".toMediaTypeOrNull()
            val location2 = response.headers["location"] ?: response.headers["Location"] ?: ""

            // The new body holds only the location text. For example, a 302 to the callback URL
            // yields a 200 whose body is that URL, and a response with only imbox_session_id and
            // no location gets an empty body.
            val bodyValue = location2.toResponseBody(contentType)

            val headers = response.headers
            if (headers.size > 0) {
                var k = 0
                val v = headers.size
                // Walks indices 0 to size-1, copying each pair and skipping any whose name or
                // value is empty. The size check above stops the loop from reading index 0 of an
                // empty header set.
                while (true) {
                    val index = k + 1
                    val name = headers.name(k)
                    val value = headers.value(k)
                    if (name.isNotEmpty() && value.isNotEmpty()) {
                        headersBuilder.add(name, value)
                    }
                    if (index >= v) break
                    k = index
                }
            }

            // The original body is closed because the built response replaces it, which releases
            // its connection resources.
            body?.close()

            // The built response keeps the copied headers, including Location, and always reports
            // HTTP/1.1 and code 200. It is tied to the original request, not the one with added
            // headers.
            return Response.Builder()
                .request(request)
                .protocol(httpProtocol)
                .message("success")
                .code(200)
                .headers(headersBuilder.build())
                .body(bodyValue)
                .build()
        }
        else {
            ensureSdkInstance()
        }

        // Responses that don't match, including redirects to other URLs, are returned as received.
        return response
    }


}
