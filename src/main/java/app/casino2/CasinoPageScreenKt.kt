/*
 * Draws a live-dealer casino page from the list of CasinoPageUI held in a SearchViewModel's
 * screenState. The function first folds its argument change checks into a bitmask. When the P
 * check passes, it resolves the view model, then takes one of two paths. An empty list gives a
 * scrollable column and box with the translated "no_data" text, then an early return. Otherwise it
 * picks a page, registers scroll and search effects, and draws the top bar, an optional banner,
 * the page tabs, the games list and a footer spacer. Every exit registers a
 * CasinoPageContentRestart carrying the caller's i rather than the computed mask.
 */
package app.casino2

import app.casino.ScrollKeyLambda
import app.casino.ScrollStateEffect
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import bh.Translator
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.m4_2
import app.casino3.CallbackLambda
import kotlin.jvm.internal.m0_2
import n1.h5_2
import app.casino.ui2.FilterClickListener
import app.casino.callbacks.OverlayState
import s1.k0_2
import s1.p2_2
import s1.q_2
import ta.CasinoColors
import ta.ThemeLocals
import app.viewmodel2.CasinoGamesViewModel
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.SearchViewModel
import unnamed.ComposeOutlines
import casino.ui.header.CasinoTopBar

// Live-dealer casino page: an empty-state message when there are no pages, otherwise the
// top bar, the selected page's banner, its games and a footer spacer.
fun CasinoPageContent(
    context: CasinoActivity,
    paddings: p2_2,
    onAction: (Any) -> Unit,
    changeSelectedSportFilter: CallbackLambda,
    onFilterClick: FilterClickListener,
    uiModel: CasinoViewModel2,
    onRefresh: kotlin.jvm.functions.Function0<Unit>,
    overlayState: OverlayState,
    viewModel: SearchViewModel,
    androidUiState: q_2,
    i: Int,
) {
    val rectangleShape = n2.o_2.a
    androidUiState.a0(-973979522)
    // Each parameter owns a 3-bit group starting at bit 1: context bits 1-3, paddings 4-6,
    // onAction 7-9, and so on. The higher value of each pair is set when the h or f check on that
    // argument returns true, the lower one otherwise. These first three groups are ORed in without
    // looking at i.
    var i2 = (if (androidUiState.h(context)) 4 else 2) or i or (if (androidUiState.f(paddings)) 32 else 16) or
        (if (androidUiState.h(onAction)) 256 else 128)
    // The next four groups consult h only when the caller's i has neither bit of that group set,
    // so a flag already supplied in i takes precedence.
    if ((i and 0xc00) == 0) {
        i2 = i2 or (if (androidUiState.h(changeSelectedSportFilter)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i2 = i2 or (if (androidUiState.h(onFilterClick)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i2 = i2 or (if (androidUiState.h(uiModel)) 131072 else 65536)
    }
    // overlayState is checked without consulting i, and bit 25 (0x2000000) is always set.
    val i3 = (if ((0x180000 and i) == 0) i2 or (if (androidUiState.h(onRefresh)) 1048576 else 524288) else i2) or
        (if (androidUiState.h(overlayState)) 8388608 else 4194304) or 0x2000000
    val activeViewModel: SearchViewModel
    // 0x2492493 keeps bit 0 plus the lower bit of every group. With i = 0 and every check false,
    // the kept bits are 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, so P gets
    // false as its second argument. If only context changed, 4 replaces 2, the sum no longer
    // matches, and P gets true.
    if (androidUiState.P(i3 and 1, (i3 and 0x2492493) != 38347922)) {
        androidUiState.U()
        val i4: Int
        // With bit 0 of i set and y() false, the supplied viewModel is used. Otherwise a
        // SearchViewModel is requested from h6.b_2.a under uiModel.viewModelKey().
        if ((i and 1) != 0 && !androidUiState.y()) {
            androidUiState.S()
            // Both paths clear bits 25-27, so the always-set 0x2000000 never reaches the flags
            // handed to child calls.
            i4 = i3 and 0xf1ffffff.toInt()
            activeViewModel = viewModel
        } else {
            val key = uiModel.viewModelKey()
            val viewModelStoreOwner = h6.a_2.a(androidUiState)
            // A null owner stops here with an IllegalStateException before anything is drawn.
            if (viewModelStoreOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner falls back to g6.a_2.b.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                g6.a_2.b
            }
            activeViewModel = h6.b_2.a(SearchViewModel::class, viewModelStoreOwner, key, null, extras, androidUiState)
                as SearchViewModel
            i4 = i3 and 0xf1ffffff.toInt()
        }
        androidUiState.q()
        val scrollState = f4_2.v(6, 0, androidUiState)
        val screenWidth = (androidUiState.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
        // Banner height scales with the configured screen width: 360 dp at an aspect ratio of 2.0
        // gives 180.
        val bannerHeight = screenWidth / CasinoViewModel2.bannerAspectRatio()
        val categoryCode = uiModel.selectedIndex()
        @Suppress("UNCHECKED_CAST")
        val pageList = activeViewModel.screenState.getValue() as List<CasinoPageUI>
        val empty = pageList.isEmpty()
        val modifierCompanion = g2.m_2.d
        val centerHorizontally = g2.c_2.m
        // With an empty list, the page shows only the no_data message and the rest of the function
        // is skipped.
        if (empty) {
            androidUiState.Y(976022160)
            val fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
            val localColors = ThemeLocals.localColors
            val columnModifier = f4_2.y(
                androidx.compose.foundation.a_2.b(
                    fillModifier,
                    (androidUiState.j(localColors) as CasinoColors).background,
                    rectangleShape
                ),
                scrollState
            )
            val columnMeasurePolicy = y0.r_2.a(y0.h_2.c, centerHorizontally, androidUiState, 0)
            val columnKeyHash = androidUiState.T.hashCode()
            val columnLocalMap = androidUiState.l()
            val columnMaterialized = g2.a_2.c(columnModifier, androidUiState)
            val constructor = f3.j_2.b
            androidUiState.c0()
            if (androidUiState.S) {
                androidUiState.k(constructor)
            } else {
                androidUiState.m0()
            }
            val setMeasurePolicy = f3.j_2.f
            s1.x_2.q(columnMeasurePolicy, setMeasurePolicy, androidUiState)
            val setLocalMap = f3.j_2.e
            s1.x_2.q(columnLocalMap, setLocalMap, androidUiState)
            val setCompositeKeyHash = f3.j_2.g
            if (androidUiState.S || androidUiState.M() != columnKeyHash) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, androidUiState, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = f3.j_2.d
            s1.x_2.q(columnMaterialized, setModifier, androidUiState)
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20),
                (androidUiState.j(localColors) as CasinoColors).background,
                rectangleShape
            )
            val boxMeasurePolicy = y0.l_2.e(g2.c_2.a, false)
            val boxKeyHash = androidUiState.T.hashCode()
            val boxLocalMap = androidUiState.l()
            val boxMaterialized = g2.a_2.c(boxModifier, androidUiState)
            androidUiState.c0()
            if (androidUiState.S) {
                androidUiState.k(constructor)
            } else {
                androidUiState.m0()
            }
            s1.x_2.q(boxMeasurePolicy, setMeasurePolicy, androidUiState)
            s1.x_2.q(boxLocalMap, setLocalMap, androidUiState)
            if (androidUiState.S || androidUiState.M() != boxKeyHash) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, androidUiState, boxKeyHash, setCompositeKeyHash)
            }
            s1.x_2.q(boxMaterialized, setModifier, androidUiState)
            h5_2.b(
                Translator.translate("no_data"), null, (androidUiState.j(localColors) as CasinoColors).textColor,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidUiState, 0, 0, 131066
            )
            androidUiState.p(true)
            androidUiState.p(true)
            androidUiState.p(false)
            val restartScope = androidUiState.s()
            // The early exit passes activeViewModel rather than viewModel and ends with 0, where
            // the normal exit passes 1. The function returns whether or not a scope exists.
            if (restartScope != null) {
                restartScope.d = CasinoPageContentRestart(
                    context, paddings, onAction, changeSelectedSportFilter, onFilterClick, uiModel, onRefresh,
                    overlayState, activeViewModel, i, 0
                )
                return
            }
            return
        }
        androidUiState.Y(972964196)
        androidUiState.p(false)
        // Every non-empty pass writes "LIVE-DEALER" into the shared selectedCategory.
        uiModel.selectedCategory.setValue("LIVE-DEALER")
        val pageRef = m0_2()
        pageRef.d = uiModel.selectedPageId()
        // A stored id of -1 is replaced by the first page's id and written back to uiModel, unless
        // that page is a placeholder. In that case d stays -1, no page matches it below,
        // indexOf(null) is -1, and the banner is skipped. pageList[0] cannot fail because the
        // empty case has already returned.
        if (pageRef.d == -1 && !pageList[0].isPagePlaceholderPage) {
            pageRef.d = pageList[0].casinoPageId
            uiModel.setSelectedPageId(pageRef.d)
        }
        val categoryChanged = androidUiState.d(categoryCode)
        var scrollKey = androidUiState.M()
        val emptySlot = s1.l_2.a
        // The ScrollKeyLambda is rebuilt and stored with j0 only when d(categoryCode) returns true
        // or M yields the s1.l_2.a object. The scroll and search effects below follow the same
        // rule, keyed on scrollState and activeViewModel.
        if (categoryChanged || scrollKey === emptySlot) {
            scrollKey = ScrollKeyLambda(categoryCode, 0)
            androidUiState.j0(scrollKey)
        }
        val scrollKeyLambda = scrollKey as kotlin.jvm.functions.Function0<*>
        val scrollChanged = androidUiState.f(scrollState)
        var scrollEffect = androidUiState.M()
        if (scrollChanged || scrollEffect === emptySlot) {
            scrollEffect = ScrollStateEffect(scrollState, null, 2)
            androidUiState.j0(scrollEffect)
        }
        k0_2.e(scrollKeyLambda, scrollEffect as Function2<*, *, *>, androidUiState)
        val viewModelChanged = androidUiState.h(activeViewModel)
        var searchEffect = androidUiState.M()
        if (viewModelChanged || searchEffect === emptySlot) {
            searchEffect = SearchViewModelEffect(0, activeViewModel, null)
            androidUiState.j0(searchEffect)
        }
        val searchEffectBlock = searchEffect as Function2<*, *, *>
        // The search effect gets Unit as its key, whereas the scroll effect gets the
        // category-keyed lambda.
        k0_2.e(Unit, searchEffectBlock, androidUiState)
        val fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
        val localColors = ThemeLocals.localColors
        val columnModifier = androidx.compose.foundation.a_2.b(
            fillModifier,
            (androidUiState.j(localColors) as CasinoColors).background,
            rectangleShape
        )
        val verticalArrangement = y0.h_2.c
        val columnMeasurePolicy = y0.r_2.a(verticalArrangement, centerHorizontally, androidUiState, 0)
        val columnKeyHash = androidUiState.T.hashCode()
        val columnLocalMap = androidUiState.l()
        val columnMaterialized = g2.a_2.c(columnModifier, androidUiState)
        val constructor = f3.j_2.b
        androidUiState.c0()
        if (androidUiState.S) {
            androidUiState.k(constructor)
        } else {
            androidUiState.m0()
        }
        val setMeasurePolicy = f3.j_2.f
        s1.x_2.q(columnMeasurePolicy, setMeasurePolicy, androidUiState)
        val setLocalMap = f3.j_2.e
        s1.x_2.q(columnLocalMap, setLocalMap, androidUiState)
        val setCompositeKeyHash = f3.j_2.g
        if (androidUiState.S || androidUiState.M() != columnKeyHash) {
            ComposeOutlines.setCompositeKeyHash(columnKeyHash, androidUiState, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = f3.j_2.d
        s1.x_2.q(columnMaterialized, setModifier, androidUiState)
        val topBarPageId = pageRef.d
        val i6 = i4 shl 3
        // The flags move each argument's 3-bit group into its slot for this call. i4 bits 1-3
        // (context) shift left 3 into 0x70, bits 4-6 (paddings) shift left 6 into 0x1c00, and
        // onAction's 0x380 and overlayState's 0x1c00000 stay put. 6 fills the lowest group. For
        // example, a changed context, 4, becomes 32.
        CasinoTopBar.Content(
            false, context, onAction, paddings, pageList, topBarPageId, scrollState, overlayState, androidUiState,
            (i6 and 0x70) or 6 or (i4 and 0x380) or ((i4 shl 6) and 0x1c00) or (i4 and 0x1c00000)
        )
        val scrollModifier = f4_2.y(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f),
                (androidUiState.j(localColors) as CasinoColors).background,
                rectangleShape
            ),
            scrollState
        )
        val scrollMeasurePolicy = y0.r_2.a(verticalArrangement, centerHorizontally, androidUiState, 0)
        val scrollKeyHash = androidUiState.T.hashCode()
        val scrollLocalMap = androidUiState.l()
        val scrollMaterialized = g2.a_2.c(scrollModifier, androidUiState)
        androidUiState.c0()
        if (androidUiState.S) {
            androidUiState.k(constructor)
        } else {
            androidUiState.m0()
        }
        s1.x_2.q(scrollMeasurePolicy, setMeasurePolicy, androidUiState)
        s1.x_2.q(scrollLocalMap, setLocalMap, androidUiState)
        if (androidUiState.S || androidUiState.M() != scrollKeyHash) {
            ComposeOutlines.setCompositeKeyHash(scrollKeyHash, androidUiState, scrollKeyHash, setCompositeKeyHash)
        }
        s1.x_2.q(scrollMaterialized, setModifier, androidUiState)
        val selectedPage = pageList.firstOrNull { it.casinoPageId == pageRef.d }
        // The banner is shown only while the first page is selected.
        if (pageList.indexOf(selectedPage) == 0) {
            androidUiState.Y(1745015666)
            // Only context's group (i4 and 0xe) is forwarded as flags.
            CasinoBanner.Content(
                context,
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, bannerHeight),
                    1.0f
                ),
                "mobile_live-dealer", null, androidUiState, i4 and 0xe
            )
        } else {
            androidUiState.Y(1740130128)
        }
        androidUiState.p(false)
        val tabsPageId = pageRef.d
        val onPageSelected = PageSelectionLambda(pageRef, uiModel, 1)
        val i7 = i4 shr 3
        // onAction's bits 7-9 move to 10-12 through i6, and onRefresh's bits 19-21 move to 16-18
        // through i7.
        m4_2.d(
            tabsPageId, pageList, onAction, onPageSelected, onRefresh, null, androidUiState,
            (i6 and 0x1c00) or 6 or (i7 and 0x70000)
        )
        val gamesPageId = pageRef.d
        // The games view model is keyed by the selected page id as text, so page 42 gives "42" and
        // each page id passes a different key.
        val gamesKey = gamesPageId.toString()
        val gamesStoreOwner = h6.a_2.a(androidUiState)
        if (gamesStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val gamesExtras = if (gamesStoreOwner is HasDefaultViewModelProviderFactory) {
            gamesStoreOwner.defaultViewModelCreationExtras
        } else {
            g6.a_2.b
        }
        // changeSelectedSportFilter's bits 10-12 drop to 1-3, onFilterClick's bits 13-15 drop to
        // 10-12, and context's bits 1-3 rise to 16-18.
        CasinoPageGames.Content(
            changeSelectedSportFilter, gamesPageId, pageList, onFilterClick,
            h6.b_2.a(CasinoGamesViewModel::class, gamesStoreOwner, gamesKey, null, gamesExtras, androidUiState)
                as CasinoGamesViewModel,
            context, null, null, androidUiState,
            ((i4 shr 9) and 0xe) or (i7 and 0x1c00) or ((i4 shl 15) and 0x70000)
        )
        // The footer spacer is sized from R.dimen.bottom_footer.
        y0.l_2.a(
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.d(
                    modifierCompanion,
                    nr.t1_2.h(R.dimen.bottom_footer, androidUiState)
                ),
                1.0f
            ),
            androidUiState, 0
        )
        androidUiState.p(true)
        androidUiState.p(true)
    } else {
        // When P returns false, nothing is drawn and the supplied viewModel goes into the restart
        // entry.
        androidUiState.S()
        activeViewModel = viewModel
    }
    // This registration runs after both the drawing and the skipping paths, with 1 as the last
    // argument.
    val scope = androidUiState.s()
    if (scope != null) {
        scope.d = CasinoPageContentRestart(
            context, paddings, onAction, changeSelectedSportFilter, onFilterClick, uiModel, onRefresh,
            overlayState, activeViewModel, i, 1
        )
    }
}
