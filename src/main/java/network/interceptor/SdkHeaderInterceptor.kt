/*
 * Adds device and SIM details as headers to every request that passes through, then forwards it
 * down the OkHttp chain and returns the response unchanged. The client id comes from the
 * IPConfiguration singleton, device fields come from android.os.Build, and SIM data comes from a
 * SimInfoProvider fetched once when the interceptor is built. Dual-SIM devices also get
 * second-slot headers and the slot that carries data; single-SIM devices always report slot 1.
 */
package network.interceptor

import android.content.Context
import android.os.Build
import com.ipification.mobile.sdk.android.IPConfiguration
import com.ipification.mobile.sdk.android.utils.NetworkUtils
import java.net.ProtocolException
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Response
import telephony.SimInfoProvider

class SdkHeaderInterceptor(private val context: Context) : Interceptor {

    /**
     * Shared provider instance, fetched at construction and reused by every call to intercept.
     */
    private val simInfo = SimInfoProvider.getInstance(context)

    @Throws(ProtocolException::class, SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()

        // Add your default headers
        val clientId = IPConfiguration.getInstance().clientId


        // addHeader appends rather than replaces, so a value the caller already set under one of
        // these names is sent alongside this one.
        builder.addHeader("IP-client-id", clientId)
        builder.addHeader("ip-sdk-version", "2.1.3")
        builder.addHeader("device-type", "android")
        builder.addHeader("device-name", "${Build.MANUFACTURER} - ${Build.MODEL}")
        builder.addHeader("os-version", Build.VERSION.RELEASE)
        builder.addHeader("os-sdk", Build.VERSION.SDK_INT.toString())

        IPConfiguration.getInstance()

        // SIM and network state of the device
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
                // Reached when the second slot's MNC differs from slot one's or the slot is ready.
                // Two slots with the same MNC and a non-ready second slot send only the state,
                // signal and error headers below.
                builder.addHeader("mcc-2", secondarySim.mcc())
                builder.addHeader("mnc-2", secondarySim.mnc())
            }

            builder.addHeader("mnc-2-state", state2.toString())
            builder.addHeader("mnc-2-signal-strength", secondarySim.signalStrength().toString())
            builder.addHeader("mnc-2-error-msg", secondarySim.errorMessage())

            "mActiveMCC " + simProvider.activeSim?.mcc()
            "mActiveMNC " + simProvider.activeSim?.mnc()

            // Falls back to the default SIM's codes when no active SIM is known.
            val activeMcc = simProvider.activeSim?.mcc() ?: simProvider.defaultSim().mcc()
            val activeMnc = simProvider.activeSim?.mnc() ?: simProvider.defaultSim().mnc()

            // Compares the active SIM's slot index with the primary and secondary indices. A match
            // gives 1 or 2, and no active SIM or a match with neither gives -1.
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
                // With mobile data off, only the joined codes are sent, for example MCC "123" and
                // MNC "45" give "12345", and no slot number or active-mnc header is added.
                builder.addHeader("last-active-data-session-sim", activeMcc + activeMnc)
            }
        } else {
            // The single-SIM path reports slot 1 and the primary MNC without checking whether
            // mobile data is on.
            builder.addHeader("active-data-session-sim", "1")
            builder.addHeader("active-mnc", primarySim.mnc())
        }

        // Proceed with the modified request
        return chain.proceed(builder.build())
    }


}
