package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** Account jobs of several screens; [label] picks the job, [owner], [first] and [second] are what it was started with. */
class SuspendTask(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val continuation: Any?,
    val label: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form with one captured value. */
    constructor(owner: Any?, first: Any?, continuation: Any?, label: Int) : this(owner, first, null, continuation, label)

    /** The form that gives the label first and only the owner. */
    constructor(label: Int, owner: Any?, continuation: Any?) : this(owner, null, null, continuation, label)

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // Verifies the SMS activation code of a phone number; the result goes to verifyActivationCodeEvent.
            22 -> {
                val viewModel = owner as MainViewModel
                LiveDataUtils.postResult(
                    viewModel.sessionRepository.verifyActivationCode(first as String, second as String),
                    viewModel.verifyActivationCodeEvent
                )
            }
            else -> throw IllegalStateException("SuspendTask has no job $label")
        }
    }
}
