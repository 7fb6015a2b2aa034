/*
 * Waits 70 ms, asks the CasinoViewModel to select the page's id, then stores that id in the shared
 * IntRef so CasinoPageChangeHandler stops treating the page as new; both kind branches run the
 * same steps.
 */
package app.casino2

import be.evvaria.meridianbet.core.modelui.CasinoPageUI

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import viewmodel.CasinoViewModel

class PageIdUpdater(
    val viewModel: CasinoViewModel,
    val pageUi: CasinoPageUI,
    val pageIdHolder: Ref.IntRef,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) {
            delay(70L)
            val casinoViewModel = viewModel
            val page = pageUi
            // The holder is written only after selectCasinoPage returns.
            casinoViewModel.selectCasinoPage(page.casinoPageId)
            pageIdHolder.element = pageUi.casinoPageId
            return
        }
        delay(70L)
        val casinoViewModel = viewModel
        val page = pageUi
        casinoViewModel.selectCasinoPage(page.casinoPageId)
        pageIdHolder.element = pageUi.casinoPageId
    }
}
