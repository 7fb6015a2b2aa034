package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** ActionsViewModel.loadSearch's coroutine: fetches the token of the scope [query] into dataState. */
class StringTask(private val viewModel: ActionsViewModel, private val query: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.matchUseCase.getToken(query), viewModel.dataState)
    }
}

/** ActionsViewModel.submitForm's coroutine: sends the form and posts the result to loadState. */
class StringPairTask(private val viewModel: ActionsViewModel, private val sid: String, private val form: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.formUseCase.submitForm(sid, form), viewModel.loadState)
    }
}
