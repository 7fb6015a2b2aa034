/*
 * Builds the casino search screen as a Material modal bottom sheet, then up to three page overlays
 * and an optional dialog. The left-menu view model decides whether the sheet starts or becomes
 * expanded, and it supplies the search info. The sheet body and the content behind it share two
 * remembered Boolean flags, the sheet state and a coroutine scope.
 */
package app.casino.callbacks

import android.util.Log
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoSearchInfoUI
import app.actions.ViewModelAction
import app.casino2.CoroutineTask
import app.dialog.CasinoDialog
import app.layout.LayoutBlock
import app.navdefaults.NavigationOverlayDefaults
import app.navigation.NavigationOverlay
import app.navpanel.CasinoNavPanel
import app.overlay.OverlayCloseAction
import resource.Success
import app.viewmodel2.CasinoNavState
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.GamesViewModel
import com.google.android.gms.internal.measurement.c4_2
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The default gamesViewModel key is a random UUID kept by rememberSaveable, so after recreation
 * the restored key fetches the same ViewModel again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showSearchModal(
    activity: CasinoActivity,
    storeHandle: State<*>,
    onAction: (Any?) -> Unit,
    casinoViewModel: CasinoViewModel2,
    gamesViewModel: GamesViewModel = viewModel(key = rememberSaveable { UUID.randomUUID().toString() })
) {
    val modalScope = rememberCoroutineScope()
    // The starting value is read only on first composition; later changes reach the sheet only
    // through the LaunchedEffect below.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (activity.leftMenuViewModel.shouldExpandSearch()) {
            ModalBottomSheetValue.Expanded
        } else {
            ModalBottomSheetValue.Hidden
        }
    )
    // A new Ref is made on every recomposition, but its element is the remembered state, so every
    // holder of either ref reads and writes the same flag.
    val primaryFlag = Ref.ObjectRef<MutableState<Boolean>>()
    primaryFlag.element = remember { mutableStateOf(false) }
    val secondaryFlag = Ref.ObjectRef<MutableState<Boolean>>()
    secondaryFlag.element = remember { mutableStateOf(false) }

    // Read on every recomposition; the sheet is shown only when this turns true.
    val shouldExpand = activity.leftMenuViewModel.shouldExpandSearch()
    // Restarts only when the value changes, and a change to false launches nothing, so this effect
    // never hides the sheet.
    LaunchedEffect(shouldExpand) {
        if (shouldExpand) {
            sheetState.show()
        }
    }

    val searchState = activity.leftMenuViewModel.searchInfo.observeAsState()

    // Keyed on Unit, so the remembered CoroutineTask runs once when this enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit, remember(activity) { CoroutineTask(8, activity, null) })

    // Any resource other than Success, or a Success whose data is null, falls back to an empty
    // CasinoSearchInfoUI; for example, a still-loading search yields the default instance rather
    // than null.
    val searchResult: CasinoSearchInfoUI = if (searchState.value?.resource is Success<*>) {
        (searchState.value?.resource as Success<*>).data as CasinoSearchInfoUI? ?: CasinoSearchInfoUI()
    } else {
        CasinoSearchInfoUI()
    }

    val showGameModal = remember { mutableStateOf(false) }
    Log.d("TEST_", "showGameModal.value " + primaryFlag.element.value)

    val modalScrim = n2.s_2.i
    ModalBottomSheetLayout(
        sheetContent = {
            SearchModalContent(
                primaryFlag,
                secondaryFlag,
                storeHandle,
                activity,
                onAction,
                modalScope,
                sheetState,
                searchResult
            )
        },
        modifier = Modifier,
        sheetState = sheetState,
        sheetBackgroundColor = modalScrim,
        content = {
            SearchModalSheet(onAction, activity, storeHandle, modalScope, primaryFlag, secondaryFlag, sheetState)
        }
    )
    renderCasinoOverlays(activity, gamesViewModel, activity.sportsViewModel.value)
    // The dialog is composed only while isDialogShown is true, and its action is remembered per
    // casinoViewModel so the same instance survives recompositions.
    if (casinoViewModel.isDialogShown.value) {
        CasinoDialog(remember(casinoViewModel) { ViewModelAction(casinoViewModel, 3) })
    }
}

/**
 * The three checks are independent, so more than one overlay can be composed at once, and each
 * close action is remembered per activity.
 */
@Composable
fun renderCasinoOverlays(
    activity: CasinoActivity,
    gamesViewModel: GamesViewModel,
    navState: CasinoNavState
) {
    if (activity.pageViewModel.isGamesOverlayShown.value) {
        val overlayModifier = androidx.compose.ui.layout.a_2.b(
            y0.b_2.i(Modifier),
            LayoutBlock(11)
        )
        c4_2.e(
            overlayModifier,
            remember(activity) { OverlayCloseAction(activity, 1) },
            activity.pageViewModel,
            activity.casinoGamesViewModel,
            gamesViewModel
        )
    }
    if (activity.pageViewModel.isNavigationOverlayShown.value) {
        val overlayModifier = androidx.compose.ui.layout.a_2.b(
            y0.b_2.i(Modifier),
            LayoutBlock(11)
        )
        NavigationOverlay(
            overlayModifier,
            remember(activity) { OverlayCloseAction(activity, 2) },
            NavigationOverlayDefaults.content,
            navState
        )
    }
    if (activity.pageViewModel.isNavigationPanelShown.value) {
        val overlayModifier = androidx.compose.ui.layout.a_2.b(
            y0.b_2.i(Modifier),
            LayoutBlock(11)
        )
        CasinoNavPanel(
            overlayModifier,
            remember(activity) { OverlayCloseAction(activity, 3) },
            navState
        )
    }
}
