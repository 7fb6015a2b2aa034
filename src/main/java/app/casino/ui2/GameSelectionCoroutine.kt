package app.casino.ui2

import kotlinx.coroutines.CoroutineScope as h0_2
import a30.l0_2
import app.coroutines2.SuspendTaskLambda
import app.viewmodel2.FavouritesViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlin.jvm.internal.Ref
import mappers.toGameItem
import models.GameItem
import s1.a1_2

fun selectGameCoroutine(
    selectionListEvent: Ref.ObjectRef<GameItem?>, navigator: ArrayList<CasinoGameUI>, gameState: a1_2<Int>, coroutine: h0_2, viewModel: FavouritesViewModel, listState: z0.o_2
) {
    // Runs the list task for the selected index in the given scope without waiting for it.
    l0_2.t(coroutine, null, null, SuspendTaskLambda(listState, gameState, null, 29), 3)
    // Assumes gameState.value is a valid index into navigator; an out-of-range value throws before
    // the search query is posted.
    selectionListEvent.element = toGameItem(navigator[gameState.value])
    viewModel.searchQueryLiveData.postValue(Unit)
}
