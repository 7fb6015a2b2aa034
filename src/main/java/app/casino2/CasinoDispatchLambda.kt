package app.casino2

import a30.l0_2
import a40.TabClickLambda
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.usecase.model.FilterItem
import com.google.android.gms.internal.measurement.l5_2
import ib.FilterGroup
import lc.SelectionCache
import app.launch.bridge.FilterInput
import app.launch.bridge.FilterItemRow
import app.launch.bridge.TextLambda
import n1.b4_2
import app.casino.ui2.FilterGroupRow
import app.coroutines3.CasinoGamesFragment
import app.coroutines3.GameActionLambda
import app.events.ui.DefaultGameListConfig
import app.events.ui.GameListConfig
import app.events.ui.GamesAdapter
import app.casino.callbacks.ActivityActionLambda
import app.casino.callbacks.CasinoRoot
import app.casino.callbacks.OverlayState
import s1.a1_2
import s1.p2_2
import s1.*
import ta.CasinoColors
import ta.ThemeLocals
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.SelectionsViewModel
import casino.ui.header.CasinoNavigation

// Shared two-argument lambda; id selects which body runs with the two captured values.
class CasinoDispatchLambda : Function2<Any?, Any?, Any?> {
    /**
     * One class serves many callers. The fields are untyped, and each branch casts them to the
     * types it expects, so a wrong id or argument pairing throws ClassCastException.
     */
    @JvmField
    val id: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(id: Int, first: Any?, second: Any?) {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * For the composable ids, p1 is the composer and p2 the changed-flags. Other ids give them
     * other meanings.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambdaId = id
        val empty = s1.l_2.a
        val unit = d00.c0_2.a
        val second = this.second
        val first = first
        when (lambdaId) {
            0 -> {
                val title = first as String
                val subtitle = second as String
                val composer = p1 as q_2
                p2 as Int
                // s1.x_2.u(7) forces the flags the callee needs, and the caller's p2 is ignored.
                CasinoTextRow.Content(title, subtitle, composer, s1.x_2.u(7))
                return unit
            }
            2 -> {
                val item = first as FilterItem
                val onSelect = second as Function1<*, *>
                val composer = p1 as q_2
                p2 as Int
                FilterItemRow.Content(item, onSelect, composer, s1.x_2.u(1))
                return unit
            }
            3 -> {
                val onChange = second as Function1<*, *>
                val text = first as String
                val composer = p1 as q_2
                p2 as Int
                FilterInput.Content(s1.x_2.u(1), text, onChange, composer)
                return unit
            }
            4 -> {
                val url = first as String
                val modifier = second as g2.p_2
                val composer = p1 as q_2
                p2 as Int
                // Flag value 3457 is passed to the image loader together with the captured url and
                // modifier.
                com.bumptech.glide.c_2.a(s1.x_2.u(3457), modifier, url, composer)
                return unit
            }
            5 -> {
                val group = first as FilterGroup
                val onSelect = second as Function1<*, *>
                val composer = p1 as q_2
                p2 as Int
                FilterGroupRow.Content(group, onSelect, composer, s1.x_2.u(1))
                return unit
            }
            6 -> {
                val config = first as GameListConfig
                val fragment = second as CasinoGamesFragment
                val ui = p1 as SelectionUI
                val position = p2 as Int
                // When enabled, the selection is cached and the game action runs on the view model
                // scope. Otherwise only the selection is toggled. In both cases the adapter
                // records the tapped position for the game.
                if ((config as DefaultGameListConfig).enabled) {
                    SelectionCache.update(ui.id)
                    val adapter = (fragment.binding.recyclerView as RecyclerView).adapter as GamesAdapter?
                    if (adapter != null) {
                        adapter.positions.put(ui.gameId, position)
                        adapter.notifyDataSetChanged()
                    }
                    // The adapter is looked up again after the first notify, and a null adapter is
                    // skipped without error.
                    val refreshedAdapter = (fragment.binding.recyclerView as RecyclerView).adapter as GamesAdapter?
                    if (refreshedAdapter != null) {
                        refreshedAdapter.notifyDataSetChanged()
                    }
                    val gameViewModel = fragment.gameViewModel()
                    val viewModelScope = gameViewModel.viewModelScope
                    l0_2.t(viewModelScope, h30.d_2.d, null, GameActionLambda(ui, gameViewModel, null, 11), 2)
                } else {
                    SelectionsViewModel.toggleSelection(fragment.selectionViewModel(), ui.id)
                    val adapter = (fragment.binding.recyclerView as RecyclerView).adapter as GamesAdapter?
                    if (adapter != null) {
                        adapter.positions.put(ui.gameId, position)
                        adapter.notifyDataSetChanged()
                    }
                }
                return unit
            }
            7 -> {
                val activity = first as CasinoActivity
                val paddings = second as p2_2<*>
                val composer = p1 as q_2
                val changed = p2 as Int
                // Skips the body when the parent reports no change and allows skipping, which
                // means bit 0 is clear and the low two bits equal 2.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val activityChanged = composer.h(activity)
                    var onAction = composer.M()
                    // The activity action lambda is remembered in the slot table and rebuilt only
                    // when the activity instance changes.
                    if (activityChanged || onAction === empty) {
                        onAction = ActivityActionLambda(activity, 8)
                        composer.j0(onAction)
                    }
                    CasinoRoot.Content(
                        activity, paddings, onAction as Function1<*, *>, activity.casinoViewModel(), null, composer, 0
                    )
                } else {
                    composer.S()
                }
                return unit
            }
            8 -> {
                val onAction = first as Function1<*, *>
                val activity = second as CasinoActivity
                val composer = p1 as q_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    CasinoNavigation.Content(onAction, activity.casinoViewModel(), composer, 48)
                } else {
                    composer.S()
                }
                return unit
            }
            9 -> {
                val titles = first as List<*>
                val selectedTab = second as a1_2<*>
                val composer = p1 as q_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    titles.forEachIndexed { index, title ->
                        val text = title as String
                        val localColors = ThemeLocals.localColors
                        val selectedColor = (composer.j(localColors) as CasinoColors).accent
                        val unselectedColor = (composer.j(localColors) as CasinoColors).textColor
                        // A tab is selected when the stored index equals its position. The click
                        // lambda is rebuilt only when the index changes.
                        val selected = (selectedTab.getValue() as Number).toInt() == index
                        val indexChanged = composer.d(index)
                        var onClick = composer.M()
                        if (indexChanged || onClick === empty) {
                            onClick = TabClickLambda(index, selectedTab)
                            composer.j0(onClick)
                        }
                        b4_2.a(
                            selected, onClick as kotlin.jvm.functions.Function0<*>, null, false,
                            a2.h_2.c(-158626880, TextLambda(text, 3), composer),
                            selectedColor, unselectedColor, composer, 24576
                        )
                    }
                } else {
                    composer.S()
                }
                return unit
            }
            12 -> {
                val modifier = first as g2.p_2
                val overlayState = second as OverlayState
                val composer = p1 as q_2
                p2 as Int
                l5_2.a(modifier, overlayState, composer, s1.x_2.u(1))
                return unit
            }
            else -> {
                val onAction = first as Function1<*, *>
                val viewModel = second as CasinoViewModel2
                val composer = p1 as q_2
                p2 as Int
                CasinoNavigation.Content(onAction, viewModel, composer, s1.x_2.u(49))
                return unit
            }
        }
    }

    /**
     * Always sets id 3, the text-input branch, no matter what number is passed.
     */
    constructor(ignoredId: Int, first: String, second: Function1<*, *>) {
        id = 3
        this.second = second
        this.first = first
    }

    /**
     * Same as the main constructor, with the id given last. The int before it is ignored.
     */
    constructor(first: Any?, second: Any?, ignoredIndex: Int, id: Int) {
        this.id = id
        this.first = first
        this.second = second
    }
}
