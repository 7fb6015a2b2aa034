package be.evvaria.meridianbet.core.usecase.model

/** Starts a check-in flow by name for one account; the listener set before the start receives the flow's callbacks. */
data class StartCheckInFlowModel(val flowName: String, val accountId: String) {
    /** Kotlin's default-argument form that the decompiled callers use: the listener (left out when bit 4 of [mask] is set) is set before the start. */
    constructor(flowName: String, accountId: String, listener: Any?, mask: Int, marker: Any?) : this(flowName, accountId) {
        if (mask and 4 == 0) setListener(listener)
    }

    private var flowListener: Any? = null

    fun setListener(listener: Any?) {
        flowListener = listener
    }

    fun getListener(): Any? = flowListener
}
