package effects

import app.viewmodel2.CasinoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The casino page's load, run when the lobby changes page (kind 7): the page's tab from the casino repository. */
class PageLoadBlock(
    val viewModel: CasinoViewModel,
    val casinoPageId: Int,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedTab.postValue(viewModel.casinoRepository.getTab(casinoPageId))
    }
}
