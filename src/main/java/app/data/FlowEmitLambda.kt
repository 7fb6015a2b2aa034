/*
 * Emits one CredentialNotAvailable, built from NoEventHolder.event, into the stored collector as a
 * three-argument suspend function. Each invoke builds a fresh instance and runs invokeSuspend on
 * it. If emit suspends, the coroutine machinery later resumes that same instance, and the label
 * field keeps it from emitting twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.data

import resource.CredentialNotAvailable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitLambda(
    private val collector: FlowCollector<Any?>,
    continuation: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(3, continuation),
    Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {

    private var label = 0

    override fun invoke(
        flow: FlowCollector<Any?>,
        error: Throwable,
        continuation: Continuation<Any?>
    ): Any? {
        // Every variant emits the same value; ids outside 0..28 become 29
        return FlowEmitLambda(collector, continuation, if (variant in 0..28) variant else 29)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label 0: emit once; label 1: resumed after a suspended emit
        when (label) {
            0 -> {
                result.getOrThrow()
                val credentialNotAvailable = CredentialNotAvailable(NoEventHolder.event)
                // The label is set before emitting so that a resume after a suspended emit reaches
                // branch 1 and does not emit again.
                label = 1
                val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
                if (emit(credentialNotAvailable, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                // If emit fails while suspended, the failure is rethrown here.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unit is the result when emit completes without suspending and after a resume.
        return Unit
    }
}
