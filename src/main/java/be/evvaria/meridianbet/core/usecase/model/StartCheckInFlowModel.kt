package be.evvaria.meridianbet.core.usecase.model

/** Starts a check-in flow by name for one account; the listener set before the start receives the flow's callbacks. */
data class StartCheckInFlowModel(val flowName: String, val accountId: String) {
    private var flowListener: Any? = null

    fun setListener(listener: Any?) {
        flowListener = listener
    }

    fun getListener(): Any? = flowListener
}
