/*
 * Holds one of three suspend jobs, picked by which constructor built the object. Each secondary
 * constructor fixes kind and packs its arguments into the shared target, input and extra fields,
 * and run casts them back by kind. The handler job delivers a held value once and then clears it.
 * The other two jobs call a use case with an id and enabled, then post the response to a LiveData
 * through LiveDataUtils.postResource.
 */
package app.coroutine

import actions.ActionHandler
import actions.ConfirmAction
import actions.DismissAction
import actions.SelectedValue
import app.viewmodel2.ActionsViewModel
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.CheckUnicoFaceRecognitionValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import app.livedata.LiveDataUtils
import androidx.compose.runtime.MutableState

// kind picks the job: 0 reports the held value to the handler, 1 deletes an auto cash-out, other values check face recognition
class UseCaseInvocation(val kind: Int, val enabled: Boolean, val target: Any?, val input: Any?, val extra: Any?) {

    /**
     * The state goes into input and the handler into extra, leaving target null.
     */
    constructor(state: MutableState<SelectedValue?>, enabled: Boolean, handler: ActionHandler?) :
        this(0, enabled, null, state, handler)

    constructor(viewModel: TicketViewModel, id: String, enabled: Boolean) :
        this(1, enabled, null, viewModel, id)

    /**
     * Only this form uses target, for the view model. That is why the else branch reads the view
     * model from target and the id from input.
     */
    constructor(viewModel: ActionsViewModel, id: String, enabled: Boolean, model: OAuthModel) :
        this(2, enabled, viewModel, id, model)

    suspend fun run() {
        when (kind) {
            0 -> {
                val state = input as MutableState<SelectedValue?>
                // A null value means nothing is held, so the handler is not called. Clearing it
                // after handle means a second run on the same state does nothing.
                state.value?.let { resume ->
                    (extra as ActionHandler?)?.handle(if (enabled) ConfirmAction(resume) else DismissAction(resume))
                    state.value = null
                }
            }
            1 -> {
                val viewModel = input as TicketViewModel
                val liveData = viewModel.statusLiveData
                // For kind 1, extra holds the id, and enabled travels inside
                // DeleteAutoCashOutValue.
                val response= viewModel.settingsCache.deleteAutoCashOut(
                    DeleteAutoCashOutValue(extra as String, enabled)
                )
                LiveDataUtils.postResource(response, liveData)
            }
            else -> {
                val viewModel = target as ActionsViewModel
                val response= viewModel.betUseCase.checkUnicoFaceRecognition(
                    CheckUnicoFaceRecognitionValue(input as String, enabled, extra as OAuthModel)
                )
                LiveDataUtils.postResource(response, viewModel.resultState)
            }
        }
    }
}
