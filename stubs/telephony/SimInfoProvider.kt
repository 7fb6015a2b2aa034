// Stand-in for the IPification SDK's SIM reader (renamed): the SIM cards' operator codes and state,
// read from the platform's TelephonyManager.
package telephony

import android.content.Context
import android.telephony.TelephonyManager

class SimInfoProvider private constructor(context: Context) {
    private val telephony = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    /** One SIM: its slot, state (TelephonyManager.SIM_STATE_*) and operator code (MCC + MNC). */
    class SimInfo(@JvmField val slotIndex: Int, @JvmField val state: Int, private val operator: String, private val error: String) {
        fun mcc(): String = if (operator.length >= 3) operator.substring(0, 3) else ""
        fun mnc(): String = if (operator.length > 3) operator.substring(3) else ""
        fun signalStrength(): Int = 0
        fun errorMessage(): String = error
    }

    private fun sim(slot: Int): SimInfo {
        val manager = telephony ?: return SimInfo(slot, TelephonyManager.SIM_STATE_UNKNOWN, "", "no telephony")
        return SimInfo(slot, manager.simState, manager.simOperator ?: "", "")
    }

    fun primarySim(): SimInfo = sim(0)

    fun secondarySim(): SimInfo = sim(1)

    fun defaultSim(): SimInfo = primarySim()

    /** The SIM of the active data session; the primary one on a single-SIM phone. */
    val activeSim: SimInfo? get() = primarySim()

    fun isDualSim(): Boolean = (telephony?.activeModemCount ?: 1) > 1

    companion object {
        @Volatile private var instance: SimInfoProvider? = null

        @JvmStatic
        fun getInstance(context: Context): SimInfoProvider =
            instance ?: synchronized(this) { instance ?: SimInfoProvider(context).also { instance = it } }
    }
}
