/*
 * Draws a tournament search overlay as the body of a three-argument lambda. It builds a full-size
 * box holding a column with a coloured background; the column contains a row with the search
 * field, a cancel label and a button, followed by a list column. The constructor fields carry the
 * shared state: searchText feeds the field and picks whether players or games are listed,
 * playersState and gamesState supply those lists, and isLoading with onRefresh controls the more
 * button. Query edits and submits go to the view model through SearchQueryHandler and
 * SearchSubmitLambda, item clicks go to onItemClick, and nested nodes are opened in order and
 * closed in reverse by the trailing composer.p(true) calls.
 */
package app.ui.shared

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.casino.CasinoButtons
import app.casino.ListFallbackAction
import app.casino.callbacks.SearchSubmitLambda
import app.casino.ui2.LogFileFilter
import app.casino2.CasinoViewModel
import app.i18n.Translator
import app.launch.bridge.StateAction
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.AppTypography
import app.viewmodel2.CasinoNavState
import com.google.android.gms.internal.measurement.f4_2
import n1.a0_2
import n1.h5_2
import n1.r0_2
import n2.s_2
import s1.a1_2
import s1.p2_2
import s1.q_2
import s1.x_2
import t0.m1_2
import y0.d1_2
import y0.j0_2
import y0.r_2
import y0.y0_2
import y0.z0_2

/**
 * invoke expects a y0_2 scope, the composer and an Int mask, in that order. searchText must hold a
 * String and playersState and gamesState must hold Lists, or the casts throw.
 */
class TournamentSearchBar(
    @JvmField val uiTheme: m1_2,
    @JvmField val fontResolver: l2.o_2,
    @JvmField val viewModel: CasinoNavState,
    @JvmField val onCancel: kotlin.jvm.functions.Function0<Unit>,
    @JvmField val searchText: a1_2<*>,
    @JvmField val onItemClick: LogFileFilter,
    @JvmField val playersState: p2_2<*>,
    @JvmField val gamesState: p2_2<*>,
    @JvmField val isLoading: a1_2<*>,
    @JvmField val onRefresh: a1_2<*>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as y0_2
        val composer = o2 as q_2
        var changed = o3 as Int
        // Only the scope's field (bits 1 to 2) is filled, with 4 when composer.f(scope) is true
        // and 2 otherwise. The test below passes false only when bits 1 and 4 are set and bit 0 is
        // clear; for example, 0x12 masked by 0x13 gives 18.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(scope)) 4 else 2)
        }
        // Skips the whole content when nothing relevant changed
        if (composer.P(changed and 1, (changed and 0x13) != 18)) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // The box modifier combines the FillElement with the scope received in invoke.
            val boxModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, scope)
            val boxPolicy = y0.l_2.e(g2.c_2.a, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.l()
            val boxMaterialized = g2.a_2.c(boxModifier, composer)
            val nodeFactory = f3.j_2.b
            // Every container here follows the same node steps. composer.c0() opens it,
            // composer.k(nodeFactory) runs when composer.S is true and composer.m0() runs
            // otherwise. The policy, locals and modifier are then written, with the key hash
            // rewritten only when composer.S is true or the value read back differs.
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = f3.j_2.f
            x_2.q(boxPolicy, setMeasurePolicy, composer)
            val setLocals = f3.j_2.e
            x_2.q(boxLocals, setLocals, composer)
            val setKeyHash = f3.j_2.g
            if (composer.S || composer.M() != boxKeyHash) {
                unnamed.b_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = f3.j_2.d
            x_2.q(boxMaterialized, setModifier, composer)

            val insets = j0_2(3, 3)
            val modifier = g2.m_2.d
            val headerModifier = androidx.compose.foundation.layout.b_2.k(g2.a_2.a(modifier, insets), 0.0f, 0.0f, 0.0f, 20f, 7).h(fillMaxSize)
            val localColors = AppTheme.LocalAppColors
            // The stop positions 0, 0.25 and 1.0 pair the header start colour with the first and
            // the background colour with the other two. Each colour is read from LocalAppColors on
            // every pass.
            val colorStops = arrayOfNulls<kotlin.Pair<*, *>>(3)
            colorStops[0] = kotlin.Pair(0.0f, s_2((composer.j(localColors) as AppColors).headerGradientStart))
            colorStops[1] = kotlin.Pair(0.25f, s_2((composer.j(localColors) as AppColors).background))
            colorStops[2] = kotlin.Pair(1.0f, s_2((composer.j(localColors) as AppColors).background))
            val backgroundModifier = androidx.compose.foundation.a_2.a(headerModifier, k7.q_2.A(colorStops, 0L, 9187343241974906880L), null, 6)
            val arrangementTop = y0.h_2.c
            val alignStart = g2.c_2.m
            val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = g2.a_2.c(backgroundModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            x_2.q(columnPolicy, setMeasurePolicy, composer)
            x_2.q(columnLocals, setLocals, composer)
            if (composer.S || composer.M() != columnKeyHash) {
                unnamed.b_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            x_2.q(columnMaterialized, setModifier, composer)

            // 10f also pads the cancel label, and 16f also sizes the element above the more
            // button.
            val horizontalPadding = 10f
            val verticalPadding = 16f
            val rowModifier = androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, verticalPadding)
            val rowPolicy = d1_2.a(y0.h_2.a, g2.c_2.k, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = g2.a_2.c(rowModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            x_2.q(rowPolicy, setMeasurePolicy, composer)
            x_2.q(rowLocals, setLocals, composer)
            if (composer.S || composer.M() != rowKeyHash) {
                unnamed.b_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            x_2.q(rowMaterialized, setModifier, composer)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The field takes the remaining row width with weight 1.0, and coerceAtMost caps it at
            // Float.MAX_VALUE.
            val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE))
            val searchTextState = searchText
            val query = searchTextState.value as String
            val vm = viewModel
            val vmChanged = composer.h(vm)
            var queryHandler = composer.M()
            val empty = s1.l_2.a
            if (vmChanged || queryHandler === empty) {
                // Rebuilt only when composer.h(vm) is true. searchTextState is a constructor
                // field, so this instance always captures the same holder.
                queryHandler = SearchQueryHandler(vm, searchTextState, 1)
                composer.j0(queryHandler)
            }
            val onQueryChange = queryHandler as Function1<Any?, Unit>
            val vmChanged2 = composer.h(vm)
            var submitHandler = composer.M()
            if (vmChanged2 || submitHandler === empty) {
                submitHandler = SearchSubmitLambda(vm, 2)
                composer.j0(submitHandler)
            }
            val onSubmit = submitHandler as Function1<Any?, Unit>
            // 3072 (0xc00) sets bits 10 to 11, the field of the fourth argument, fontResolver.
            TournamentComponents.searchField(weightElement, query, false, this.fontResolver, onQueryChange, onSubmit, composer, 3072, 4)
            val cancelModifier = androidx.compose.foundation.layout.b_2.i(modifier, horizontalPadding, 0.0f, 2)
            val vmChanged3 = composer.h(vm)
            var cancelAction = composer.M()
            if (vmChanged3 || cancelAction === empty) {
                // The label_cancel text resets through the view model via ResetFlagAction, while
                // the button below calls onCancel through ListFallbackAction. Each is rebuilt only
                // when its own check is true.
                cancelAction = ResetFlagAction(vm, 0)
                composer.j0(cancelAction)
            }
            val cancelClickable = androidx.compose.foundation.a_2.f(cancelModifier, false, null, cancelAction as kotlin.jvm.functions.Function0<Unit>, 7)
            h5_2.b(Translator.translate("label_cancel"), cancelClickable, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 0, 65532)
            val buttonShape = f1.e_2.a(4)
            val buttonColors = a0_2.a((composer.j(localColors) as AppColors).buttonBackground, s_2.e, composer, 48, 12)
            val buttonModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 48f), 90f)
            val noPadding = 0f
            val buttonPadding = z0_2(noPadding, noPadding, noPadding, noPadding)
            val cancel = onCancel
            val cancelChanged = composer.f(cancel)
            var buttonAction = composer.M()
            if (cancelChanged || buttonAction === empty) {
                buttonAction = ListFallbackAction(cancel, 14)
                composer.j0(buttonAction)
            }
            r0_2.a(buttonAction as kotlin.jvm.functions.Function0<Unit>, buttonModifier, false, null, buttonShape, null, buttonColors, buttonPadding, TournamentComponents.buttonContent, composer, 905969712, 92)
            // Closes the search row, so the list column that follows sits inside the coloured
            // column.
            composer.p(true)

            // The list modifier is built from uiTheme through f4_2.y.
            val listModifier = f4_2.y(modifier, this.uiTheme)
            val listPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
            val listKeyHash = java.lang.Long.hashCode(composer.T)
            val listLocals = composer.l()
            val listMaterialized = g2.a_2.c(listModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            x_2.q(listPolicy, setMeasurePolicy, composer)
            x_2.q(listLocals, setLocals, composer)
            if (composer.S || composer.M() != listKeyHash) {
                unnamed.b_2.z(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            x_2.q(listMaterialized, setModifier, composer)
            val players = playersState
            val playersEmpty = (players.value as List<*>).isEmpty()
            val games = gamesState
            // With both lists empty, no items are listed and only a 50f-sized element from
            // y0.b_2.b is emitted.
            if (playersEmpty && (games.value as List<*>).isEmpty()) {
                composer.Y(1262782687)
                y0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 50f), composer)
                composer.p(false)
            } else {
                composer.Y(1262894349)
                // An empty query lists players and any typed text lists games. For example, query
                // "" shows playersState and query "abc" shows gamesState, which may be empty while
                // players are not.
                val items = if ((searchTextState.value as String).length == 0) a.a_2.L(players.value as List<*>)
                else a.a_2.L(games.value as List<*>)
                val itemClick = onItemClick
                val itemClickChanged = composer.f(itemClick)
                var itemHandler = composer.M()
                if (itemClickChanged || itemHandler === empty) {
                    // CasinoViewModel built with onItemClick and 5 is the per-item handler,
                    // rebuilt when composer.f(itemClick) is true.
                    itemHandler = CasinoViewModel(itemClick, 5)
                    composer.j0(itemHandler)
                }
                com.bumptech.glide.f_2.c(items, itemHandler as Function1<Any?, Unit>, composer, 6)
                composer.p(false)
            }
            // The more button, preceded by a 16f-sized element, is shown only while isLoading
            // holds true.
            if (this.isLoading.value as Boolean) {
                composer.Y(1263581278)
                y0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, verticalPadding), composer)
                var moreAction = composer.M()
                if (moreAction === empty) {
                    // Built once and never rebuilt, so StateAction keeps the onRefresh holder
                    // captured on the first pass.
                    moreAction = StateAction(5, onRefresh)
                    composer.j0(moreAction)
                }
                CasinoButtons.moreButton(modifier, moreAction as kotlin.jvm.functions.Function0<Unit>, composer, 54)
            } else {
                composer.Y(1254934200)
            }
            composer.p(false)
            // An 80f-sized element ends the list. The three composer.p(true) calls then close the
            // list column, the coloured column and the box, in that order.
            y0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 80f), composer)
            composer.p(true)
            composer.p(true)
            composer.p(true)
        } else {
            // Runs in place of all the content when the test at the top returned false.
            composer.S()
        }
        return Unit
    }
}
