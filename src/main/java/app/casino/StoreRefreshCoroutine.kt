/*
 * Runs a one-step suspending task that calls f on an m1_2 store with a spec built from 500, 2 and
 * s0.w_2.b. Both create and invoke build a fresh instance with the same store and kind, and invoke
 * starts that instance at once with Unit. invokeSuspend is a two-state machine driven by label:
 * state 0 makes the call and may suspend, and state 1 finishes after resumption. The kind value
 * never changes what invokeSuspend does.
 */
package app.casino

import kotlinx.coroutines.CoroutineScope as h0_2
import kotlin.coroutines.Continuation
import s0.h1_2
import t0.m1_2

class StoreRefreshCoroutine(val store: m1_2, continuation: Continuation<*>?, val kind: Int) : g00.i(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Kinds 0 to 3 are copied as they are, and any other kind becomes 4.
     */
    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> StoreRefreshCoroutine(store, continuation, 0)
            1 -> StoreRefreshCoroutine(store, continuation, 1)
            2 -> StoreRefreshCoroutine(store, continuation, 2)
            3 -> StoreRefreshCoroutine(store, continuation, 3)
            else -> StoreRefreshCoroutine(store, continuation, 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as h0_2
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, continuation) as StoreRefreshCoroutine).invokeSuspend(Unit)
            else -> (create(scope, continuation) as StoreRefreshCoroutine).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = f00.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                x2.c_2.N(result)
                val animationSpec: h1_2 = s0.d_2.i(
                    500,
                    2,
                    s0.w_2.b,
                )
                // label is set before the call, so a resumption after suspension enters state 1
                // instead of repeating the call.
                this.label = 1
                if (store.f(animationSpec, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // This branch runs on resumption after store.f suspended, passing the result to
            // x2.c_2.N before returning Unit.
            1 -> x2.c_2.N(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
