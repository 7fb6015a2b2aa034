/*
 * Reacts to a selected CasinoPageUI by loading that page and later recording it as current. When
 * the page id differs from the shared IntRef, a PageLoadBlock runs on the IO dispatcher in the
 * view model's scope while a PageIdUpdater runs on Main in GlobalScope and writes the new id into
 * the IntRef. The two kind branches differ only in the kind passed to PageIdUpdater.
 */
package app.casino2

import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.core.modelui.CasinoPageUI

import effects.PageLoadBlock

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import viewmodel.CasinoViewModel

class CasinoPageChangeHandler(
    val pageIdHolder: Ref.IntRef,
    val viewModel: CasinoViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind != 0) {
            val page = value as CasinoPageUI
            // The holder changes only after PageIdUpdater's delay, so a repeat call with the same
            // page before then passes this check and starts another load.
            if (page.casinoPageId != pageIdHolder.element) {
                val casinoViewModel = viewModel
                val casinoPageId = page.casinoPageId
                casinoViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = PageLoadBlock(casinoViewModel, casinoPageId, null, 7) as suspend CoroutineScope.() -> Unit
                )
                GlobalScope.launch(Dispatchers.Main, block = PageIdUpdater(casinoViewModel, page, pageIdHolder, 1))
            }
            return Unit
        }
        val page = value as CasinoPageUI
        if (page.casinoPageId != pageIdHolder.element) {
            val casinoViewModel = viewModel
            val casinoPageId = page.casinoPageId
            casinoViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = PageLoadBlock(casinoViewModel, casinoPageId, null, 7) as suspend CoroutineScope.() -> Unit
            )
            GlobalScope.launch(Dispatchers.Main, block = PageIdUpdater(casinoViewModel, page, pageIdHolder, 0))
        }
        return Unit
    }
}
