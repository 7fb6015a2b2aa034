/*
 * Runs a launch, a wait and a second launch on one scope. The first launch is a
 * StateUpdateInvocation built from model, value2 and action. Then the source is awaited, and its
 * result drives a kind 0 UseCaseInvocation. That invocation reports model's held value to action
 * and clears it.
 */
package app.coroutine

import actions.ActionHandler
import actions.SelectedValue
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import gesture.BooleanSource
import androidx.compose.runtime.MutableState

class SuspendFlowCollector(private val scope: CoroutineScope, val model: MutableState<SelectedValue?>, private val action: ActionHandler?) {

    suspend fun collect(value: BooleanSource, value2: Long) {
        // This launch returns without waiting, so the state update may still be running while the
        // await below suspends.
        CoroutineLauncher.launch(scope, null, null, {
            StateUpdateInvocation(model, value2, action, 0).run()
        }, 3)
        // suspends until the source reports its outcome, then hands it on
        val value1 = value.await()
        CoroutineLauncher.launch(scope, null, null, {
            UseCaseInvocation(
                model,
                value1,
                action
            ).run()
        }, 3)
    }
}
