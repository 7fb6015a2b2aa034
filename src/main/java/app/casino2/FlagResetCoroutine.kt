/*
 * Runs as a suspend lambda with one suspension point: it pauses, then writes a boolean into the
 * shared ValueHolder. The flag chosen at construction picks both the pause length and the value
 * written. label records progress, 0 before the pause and 1 after resuming. create gives each
 * invocation its own instance, so that progress is never shared between runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.casino2

import coroutines.Delays
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.ValueHolder

// Waits a fixed delay (10 ms, 100 ms or 2 s depending on flag) and then sets the holder's value
class FlagResetCoroutine(
    val variant: ValueHolder,
    completion: Continuation<Any?>?,
    val flag: Int,
) : SuspendLambda(2, completion), Function2<TaskScope, Continuation<Any?>, Any?> {
    /**
     * Any label other than 0 or 1 means invokeSuspend was resumed out of order, and the call
     * throws.
     */
    var label: Int = 0

    /**
     * This builds a fresh instance with the same holder; any flag other than 0 or 1 becomes 2,
     * which still takes the else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (flag) {
            0 -> FlagResetCoroutine(variant, continuation, 0)
            1 -> FlagResetCoroutine(variant, continuation, 1)
            else -> FlagResetCoroutine(variant, continuation, 2)
        } as Continuation<Unit>
    }

    override fun invoke(scope: TaskScope, completion: Continuation<Any?>): Any? {
        // Each start goes through a new instance at label 0, given a success result.
        return (create(scope, completion) as FlagResetCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (flag) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failed resume result rethrows here, so the holder is left unwritten.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    // label is set before pausing so that a later resume takes the resumed branch.
                    // If the pause finishes without suspending, execution falls straight through
                    // to the write.
                    if (Delays.pause(10L, this) === suspended) {
                        return suspended
                    }
                }
                variant.value = true
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    if (Delays.pause(100L, this) === suspended) {
                        return suspended
                    }
                }
                // Flags 0 and 1 write true and differ only in pause length.
                variant.value = true
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    if (Delays.pause(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // Only this branch writes false, so a holder driven by flag 2 ends up cleared.
                variant.value = false
                return Unit
            }
        }
    }
}
