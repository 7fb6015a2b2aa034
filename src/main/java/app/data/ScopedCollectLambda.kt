/*
 * A suspend lambda that collects one fixed upstream flow into a collector picked by variant, which
 * forwards into the downstream collector it is invoked with. invoke builds a fresh instance
 * through create, which stores that downstream in scope, then runs invokeSuspend; label records
 * whether collection has started.
 */
package app.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import f00.CoroutineSingletons
import g00.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import x2.throwOnFailure

internal class ScopedCollectLambda(
    private val flow: Flow<Any?>,
    completion: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    /**
     * Holds the downstream collector only between create and the first invokeSuspend step, which
     * clears it.
     */
    private var scope: Any? = null
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance, so label and scope are never shared between
        // collections.
        val lambda = ScopedCollectLambda(flow, completion as Continuation<Any?>, variant)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ScopedCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val downstream = scope as FlowCollector<Any?>
                scope = null
                // Set before collect so a resumption after suspension lands in branch 1.
                label = 1
                if (flow.collect(makeCollector(downstream), this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // After suspension, only rethrows a failed result; otherwise finishes with Unit.
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // Variants 0..24 wrap the downstream in ScopedFlowCollector modes 5..29; every other variant uses a MappingCollector.
    private fun makeCollector(downstream: FlowCollector<Any?>): FlowCollector<Any?> = when (variant) {
        in 0..24 -> ScopedFlowCollector(downstream, variant + 5)
        25 -> MappingCollector(downstream, 0)
        26 -> MappingCollector(downstream, 1)
        27 -> MappingCollector(downstream, 2)
        28 -> MappingCollector(downstream, 3)
        else -> MappingCollector(downstream, 4)
    }
}
