package listeners

import app.viewmodel2.CheckInViewModel

/** Receives a check-in flow's result; [kind] picks where it goes (8: the check-in view model's startResult). */
class CheckInFlowListener(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            8 -> (target as CheckInViewModel).startResult.postValue(result)
            else -> throw IllegalStateException("CheckInFlowListener has no kind $kind")
        }
        return Unit
    }
}
