package account.deactivation

import app.viewmodel2.CasinoGamesViewModel
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import kotlinx.coroutines.CoroutineScope

/** The self-exclusion form's request that [SelfExclusionAction] launches: sends the answers through [viewModel]. */
class SelfExclusionRequest(
    private val viewModel: CasinoGamesViewModel,
    private val values: List<QuestionnaireValue>,
    private val message: String,
    private val reason: String?,
    private val period: String?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendSelfExclusion(values, message, reason, period)
}
