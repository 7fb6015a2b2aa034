/*
 * Draws the game at one list index as a clipped, layered box holding a card. invoke receives an
 * item scope, the index, composer2 and a bit mask, and then either skips the work or rebuilds the
 * box. Only the item whose index equals selectedIndex.value gets z-index 1 and a
 * SelectedCasinoGameCard with a cached click handler. Every other item gets a plain
 * CasinoGameCard, and both read isEnabled.value on each call.
 */
package app.casino.ui2

import kotlinx.coroutines.CoroutineScope as h0_2
import actions.GameClickLambda
import androidx.compose.ui.ZIndexElement
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import d3.q0_2
import gamecards.CasinoGameCard
import gamecards.SelectedCasinoGameCard
import kotlin.jvm.internal.Lambda
import s1.a1_2
import s1.c1_2
import s1.o1_2
import s1.q_2
import unnamed.NodeKeyHashUpdater

/**
 * Holds the lists and state that every item call reads, and Lambda(4) matches the four-argument
 * invoke.
 */
class GameItemContent(
    private val games: ArrayList<CasinoGameUI>,
    private val selectedIndex: a1_2<Int>,
    private val gameItems: List<*>,
    private val scope: h0_2,
    private val isEnabled: a1_2<Boolean>,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {


    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {

        val itemScope = p1 as z0.b_2
        val index = p2.let { indx -> (indx as Number).toInt() }
        val composer2 = p3 as q_2
        val changed = (p4 as Number).toInt()
        // Bits 6 and 0x30 are filled in only when changed leaves them zero: 4 or 2 from
        // f(itemScope), then 32 or 16 from d(index).
        var dirty = if ((changed and 6) == 0) (if (composer2.f(itemScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.d(index)) 32 else 16)
        }
        // Nothing changed and the composer may skip this group.
        if ((dirty and 0x93) == 146 && composer2.B()) {
            composer2.S()
        } else {
            // index must lie within games, or this throws.
            val item = games[index]
            composer2.Y(1398883205)
            val isSelected = index == selectedIndex.value
            val shape = f1.e_2.a(8)
            val clipped = com.bumptech.glide.d_2.n(g2.m_2.d, shape)
            val selectionChanged = composer2.g(isSelected)
            var layerBlock = composer2.M()
            val empty: c1_2 = s1.l_2.a
            // A new block is built and stored with j0 only when g(isSelected) returns true or M()
            // returns s1.l_2.a; otherwise the value from M() is used.
            if (selectionChanged || layerBlock === empty) {
                layerBlock = SelectionLayerBlock(isSelected)
                composer2.j0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val layered = androidx.compose.ui.graphics.a_2.a(clipped, layerBlock as Function1<Any?, Unit>)
            // The selected card gets z-index 1 and the rest get 0, so it is drawn above its
            // siblings where they overlap.
            val zIndex = if (isSelected) 1.0f else 0.0f
            val modifier = layered.h(ZIndexElement(zIndex))
            val measurePolicy: q0_2 = y0.l_2.e(g2.c_2.e, false)
            val keyHash = composer2.T.hashCode()
            val localMap: o1_2 = composer2.l()
            val materialized = g2.a_2.c(modifier, composer2)
            val factory = f3.j_2.b
            composer2.c0()
            if (composer2.S) {
                composer2.k(factory)
            } else {
                composer2.m0()
            }
            s1.x_2.q(measurePolicy, f3.j_2.f, composer2)
            s1.x_2.q(localMap, f3.j_2.e, composer2)
            val setKeyHash = f3.j_2.g
            if (composer2.S || composer2.M() != keyHash) {
                NodeKeyHashUpdater.update(keyHash, composer2, keyHash, setKeyHash)
            }
            s1.x_2.q(materialized, f3.j_2.d, composer2)
            if (isSelected) {
                composer2.Y(-693945347)
                val itemsChanged = composer2.h(gameItems)
                // Using or rather than || means h(scope) runs even when h(gameItems) has already
                // returned true.
                val keysChanged = itemsChanged or composer2.h(scope)
                var onClick = composer2.M()
                if (keysChanged || onClick === empty) {
                    onClick = GameClickLambda(selectedIndex, gameItems, isEnabled, scope, 3)
                    composer2.j0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectedCasinoGameCard(item, onClick as () -> Unit, isEnabled.value, composer2, 384)
                composer2.p(false)
            } else {
                composer2.Y(-693213034)
                CasinoGameCard(
                    item,
                    isEnabled.value,
                    composer2,
                    0
                )
                composer2.p(false)
            }
            composer2.p(true)
            composer2.p(false)
        }
    }
}
