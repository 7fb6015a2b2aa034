/*
 * A two-argument callback that picks one of four behaviours by variant and casts its five stored
 * values to the types that behaviour expects. Variants 0 and 2, and the fallback branch, treat p1
 * as a UiState and render UI. Variant 1 treats p1 and p2 as a game and a promotion: it forwards a
 * launch action, starts a sheet task and flips two boolean states. Every path returns
 * VoidResult.instance. Values of the wrong type for their variant fail with ClassCastException in
 * invoke.
 */
package app.casino3

import app.casino.callbacks.showSearchModal
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.GamesViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import components.FragmentComponent
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import functions.Action0
import gameactions.DialogContent
import gameactions.LaunchGameAction
import games.GameItem
import games.PromotionRef
import kotlin.jvm.internal.o0_2
import lang.FunctionBase
import lang.VoidResult
import material.BottomSheetHandle
import material.ScreenLayout
import material.SheetTask
import state.FlagUtils
import androidx.compose.runtime.MutableState
import state.StoreHandle
import state.UiState

class CallbackLambda : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the dialog branch.
     */
    @JvmField
    val variant: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: FunctionBase?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        variant: Int,
    ) {
        // Here the caller supplies variant, so it must be 0 or 2 for the casts in invoke to fit
        // the values passed.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        first: Function1<Any?, Any?>?,
        second: CoroutineScope?,
        third: o0_2?,
        fourth: o0_2?,
        fifth: BottomSheetHandle?,
    ) {
        // Fixed at 1, the launch-game branch, which expects exactly these parameter types.
        this.variant = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        second: Action0?,
        first: Function1<Any?, Any?>?,
        third: String?,
        fourth: Function1<Any?, Any?>?,
        fifth: String?,
    ) {
        // Fixed at 3, handled by the else branch. The dismiss action comes before the first-choice
        // callback in this parameter list, and it is stored as second.
        this.variant = 3
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.variant) {
            0-> {
                val item = this.first as CasinoPromotionProgressItemUI
                val action1 = this.second as Action0
                val action2 = this.third as Action0
                val action3 = this.fourth as Action0
                val action4 = this.fifth as Action0
                // p1 is the UiState; p2 is not read in this branch.
                val composer = p1 as UiState
                PromotionProgressBar.showPromotionProgress(item, action1, action2, action3, action4, composer, FlagUtils.updateFlags(24577))
            }
            1 -> {
                val onAction = this.first as Function1<Any?, Any?>
                val scope = this.second as CoroutineScope
                val shownRef = this.third as o0_2
                val hiddenRef = this.fourth as o0_2
                val sheet = this.fifth as BottomSheetHandle
                onAction.invoke(LaunchGameAction(p1 as GameItem, p2 as PromotionRef))
                // Hands a SheetTask for the captured sheet to the captured scope.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    SheetTask(sheet, null, 7),
                    3
                )
                (shownRef.d as MutableState<Boolean>).setValue(true)
                (hiddenRef.d as MutableState<Boolean>).setValue(false)
            }
            2 -> {
                val activity = this.first as CasinoActivity
                val store = this.second as StoreHandle
                val onSelect = this.third as Function1<Any?, Any?>
                val casinoViewModel = this.fourth as CasinoViewModel2
                val gamesViewModel = this.fifth as GamesViewModel
                val composer = p1 as UiState
                showSearchModal(activity, store, onSelect, casinoViewModel, gamesViewModel, composer, FlagUtils.updateFlags(1))
            }
            else -> {
                val onDismiss = this.second as Action0
                val onFirst = this.first as Function1<Any?, Any?>
                val firstText = this.third as String
                val onSecond = this.fourth as Function1<Any?, Any?>
                val secondText = this.fifth as String
                val composer = p1 as UiState
                val changed = p2 as Int
                // Example: changed = 2 gives arguments 0 and false, and changed = 3 gives 1 and
                // true. When shouldCompose returns false, skipToEnd runs instead of rendering.
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    // Only the content argument and the composer carry data here; the dialog built
                    // from the five stored values is wrapped by FragmentComponent under a fixed
                    // key.
                    ScreenLayout.render(
                        null, null, null, null, null, null, 0,
                        false, null, 0f, 0L, 0L,
                        0L, 0L, 0L,

                        FragmentComponent.wrap(1894672989, DialogContent(
                            onDismiss,
                            onFirst,
                            firstText,
                            onSecond,
                            secondText
                        ), composer), composer, 0, 12582912, 131071
                    )
                } else {
                    composer.skipToEnd()
                }
                return VoidResult.instance
            }
        }
        return VoidResult.instance
    }
}
