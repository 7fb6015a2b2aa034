/*
 * Builds the tournament screen for one selected tournament: an optional back row and header,
 * followed by the tournament details once the view model's tournamentDetails resource holds
 * Success. CasinoTournamentsContent first folds each argument into the dirty mask, then either
 * builds the content or calls composer.S(). The view model is shared state throughout. Its
 * selectedTournament seeds a kept holder, and its tournamentDetails drives both the header's
 * player count and the details block. The code also writes providers and games back onto it during
 * composition. A kept Boolean holder, flipped through FlagStateLambda from the details block,
 * decides whether the back row and header are shown, and ClearCacheLambda is registered last with
 * the same arguments.
 */
package app.ui.shared

import app.casino.ListFallbackAction
import app.casino.callbacks.FlagStateLambda
import app.casino.callbacks.HeaderAction
import app.casino.callbacks.LoadingEffectJob
import app.casino.callbacks.SearchInputLambda
import app.casino.callbacks.StateValueLambda
import app.casino.ui2.LogFileFilter
import app.coroutines3.TaskContinuation
import app.i18n.Translator
import app.jobs.ValidateTicketJob
import resource.Resource
import resource.Success
import app.theme.AppTypography
import app.ui.tournaments.TournamentHeader
import app.viewmodel2.CasinoNavState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.PlayerUI
import n1.h5_2
import n1.k1_2
import s1.a1_2
import s1.k0_2
import s1.p2_2
import s1.q_2
import s1.x_2
import y0.d1_2
import y0.r_2

object CasinoTournamentsScreen {
    /**
     * The changed argument holds one three-bit field per parameter, in declaration order from bit
     * 1. dirty copies it, and each field the caller left clear is filled from a composer check:
     * the higher value when the check returns true, the lower otherwise. For example, isLoading
     * gets 4 or 2 and tournamentUi gets 32 or 16.
     */
    @JvmStatic
    fun CasinoTournamentsContent(
        isLoading: Boolean,
        tournamentUi: CasinoTournamentsUI,
        selectedId: Int,
        viewModel: CasinoNavState,
        onBack: kotlin.jvm.functions.Function0<Unit>,
        searchText: p2_2<*>,
        onSelect: Function1<Any?, Unit>,
        filter: LogFileFilter,
        onFirstAction: kotlin.jvm.functions.Function0<Unit>,
        onDismiss: kotlin.jvm.functions.Function0<Unit>,
        composer: q_2,
        changed: Int
    ) {
        composer.a0(-2067276470)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(isLoading)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(tournamentUi)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(selectedId)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(viewModel)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(onBack)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.f(searchText)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.h(onSelect)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(filter)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(onFirstAction)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(onDismiss)) 536870912 else 268435456)
        }
        // The mask 0x12492493 keeps bit 0 and the lower-value bit of every field, and 306783378
        // equals 0x12492492. So the second argument is false only when bit 0 is clear and all ten
        // fields hold their lower value. In that case the else branch calls composer.S() instead
        // of building the content.
        if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            var tournamentHolder = composer.M()
            // empty marks a slot that holds nothing yet. Every holder and handler below compares
            // against it, so each is built on the first pass and reused after unless its own check
            // says otherwise.
            val empty = s1.l_2.a
            if (tournamentHolder === empty) {
                // The holder starts from the view model's selectedTournament, cast to
                // CasinoTournamentsUI, and a failed cast throws. ValidateTicketJob receives this
                // same holder, so it must survive across passes.
                tournamentHolder = x_2.l(viewModel.selectedTournament.value as CasinoTournamentsUI)
                composer.j0(tournamentHolder)
            }
            val currentTournament = tournamentHolder as a1_2<*>
            val selectedTournament = viewModel.selectedTournament.value as CasinoTournamentsUI
            val vmChanged = composer.h(viewModel)
            var syncJob = composer.M()
            if (vmChanged || syncJob === empty) {
                // Rebuilt only on the first pass or when composer.h(viewModel) is true, then
                // handed to k0_2.e together with the current selectedTournament.
                syncJob = ValidateTicketJob(viewModel, currentTournament, null, 14)
                composer.j0(syncJob)
            }
            k0_2.e(selectedTournament, syncJob as Function2<Any?, Any?, Any?>, composer)
            val details = a.a_2.M(viewModel.tournamentDetails, composer)
            var hiddenHolder = composer.M()
            if (hiddenHolder === empty) {
                hiddenHolder = x_2.l(false)
                composer.j0(hiddenHolder)
            }
            val headerHidden = hiddenHolder as a1_2<*>
            // Providers are copied onto the view model on every pass where tournamentDetails holds
            // Success with non-null data. Any other state, or null data, leaves the earlier
            // providers in place.
            val resource = details.value as Resource?
            if (resource?.state is Success) {
                val loadedResource = details.value as Resource?
                val casinoTournamentsUI = (loadedResource?.state as Success).data as CasinoTournamentsUI?
                if (casinoTournamentsUI != null) {
                    viewModel.providers = casinoTournamentsUI.providers
                }
            }
            // Tests onDismiss's field (bits 28 to 30) for exactly 536870912, the higher value set
            // above, so the handler is rebuilt only when that check was true.
            val dismissChanged = (dirty and 0x70000000) == 536870912
            var disposeHandler = composer.M()
            if (dismissChanged || disposeHandler === empty) {
                disposeHandler = androidx.room.e_2(onDismiss, 4)
                composer.j0(disposeHandler)
            }
            val onDispose = disposeHandler as Function1<Any?, Any?>
            // Passed with the constant Unit, so the only varying input here is the handler built
            // from onDismiss.
            k0_2.b(Unit, onDispose, composer)
            val vmChanged2 = composer.h(viewModel)
            // Bits of the changed mask that belong to selectedId
            val selectedIdBits = dirty and 0x380
            // A selectedId field of 0x100 (256) rebuilds LoadingEffectJob. A field of 0x80 keeps
            // the old one unless composer.h(viewModel) is true.
            val loadingChanged = (selectedIdBits == 256) or vmChanged2
            var loadingJob = composer.M()
            if (loadingChanged || loadingJob === empty) {
                loadingJob = LoadingEffectJob(selectedId, 2, null, viewModel)
                composer.j0(loadingJob)
            }
            // LoadingEffectJob is handed to k0_2.e along with isLoading.
            k0_2.e(isLoading, loadingJob as Function2<Any?, Any?, Any?>, composer)
            // The id comes from the kept holder, not from tournamentUi. TaskContinuation is
            // rebuilt when the viewModel or tournamentUi checks are true or selectedId's field is
            // 256.
            val tournamentId = (currentTournament.value as CasinoTournamentsUI).id
            val idChanged = composer.h(viewModel) or composer.h(tournamentUi) or (selectedIdBits == 256)
            var idJob = composer.M()
            if (idChanged || idJob === empty) {
                idJob = TaskContinuation(viewModel, tournamentUi, selectedId, null)
                composer.j0(idJob)
            }
            k0_2.e(tournamentId, idJob as Function2<Any?, Any?, Any?>, composer)
            // Opens the outer column: composer.c0() starts it, then the node factory goes to
            // composer.k when composer.S is true, and composer.m0() is called otherwise. The
            // policy, composition locals and modifier are then written through the f3.j_2 setters,
            // with the key hash rewritten only when composer.S is true or the value read back
            // differs. composer.p(true) at the end closes it.
            val columnPolicy = r_2.a(y0.h_2.c, g2.c_2.m, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val modifier = g2.m_2.d
            val columnMaterialized = g2.a_2.c(modifier, composer)
            val nodeFactory = f3.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = f3.j_2.f
            x_2.q(columnPolicy, setMeasurePolicy, composer)
            val setLocals = f3.j_2.e
            x_2.q(columnLocals, setLocals, composer)
            val setKeyHash = f3.j_2.g
            if (composer.S || composer.M() != columnKeyHash) {
                unnamed.b_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = f3.j_2.d
            x_2.q(columnMaterialized, setModifier, composer)
            // The back row and header appear only while the hidden flag is false. The flag is
            // flipped by FlagStateLambda, which is handed to the details block below.
            if (!(headerHidden.value as Boolean)) {
                // Each branch opens a group with its own number, and both are closed by the
                // composer.p(false) after the if.
                composer.Y(-342994025)
                // Checks onBack's field (bits 13 to 15) for 16384, so ListFallbackAction is
                // rebuilt only when onBack's check was true.
                val backChanged = (dirty and 0xe000) == 16384
                var backAction = composer.M()
                if (backChanged || backAction === empty) {
                    backAction = ListFallbackAction(onBack, 15)
                    composer.j0(backAction)
                }
                val clickableModifier = androidx.compose.foundation.a_2.f(modifier, false, null, backAction as kotlin.jvm.functions.Function0<Unit>, 7)
                val padding = 15f
                val rowModifier = androidx.compose.foundation.layout.b_2.i(clickableModifier, 0.0f, padding, 1)
                val rowPolicy = d1_2.a(y0.h_2.a, g2.c_2.k, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = g2.a_2.c(rowModifier, composer)
                // The back row repeats the column's node steps with its own policy and modifier,
                // and composer.p(true) below closes it before the header is added.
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
                val white = n2.s_2.e
                val iconModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding, 0.0f, 2)
                k1_2.a(m6.d_2.B(R.drawable.arrow_white_left, 0, composer), null, iconModifier, white, composer, 3504, 0)
                h5_2.b(Translator.translate("back_pressed_label"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 1572864, 65534)
                composer.p(true)

                // The header shows the tournament in the kept holder, not tournamentUi.
                val headerTournament = currentTournament.value as CasinoTournamentsUI
                val joinChanged = composer.h(viewModel) or (selectedIdBits == 256)
                var joinHandler = composer.M()
                if (joinChanged || joinHandler === empty) {
                    joinHandler = StateValueLambda(viewModel, selectedId, 1)
                    composer.j0(joinHandler)
                }
                val joinAction = joinHandler as kotlin.jvm.functions.Function0<Unit>
                val searchChanged = (dirty and 0x70000) == 131072
                // SearchInputLambda captures searchText, viewModel and selectedId, so a change
                // reported for any of them rebuilds it. searchChanged tests searchText's field
                // (bits 16 to 18) for 131072.
                val inputChanged = composer.h(viewModel) or searchChanged or (selectedIdBits == 256)
                var inputHandler = composer.M()
                if (inputChanged || inputHandler === empty) {
                    inputHandler = SearchInputLambda(searchText, viewModel, selectedId, 1)
                    composer.j0(inputHandler)
                }
                val inputAction = inputHandler as Function1<Any?, Unit>
                // q3.x_2(23) and HeaderAction(5) take no argument of this function, so each is
                // built once on the first pass and reused.
                var fixedHandler = composer.M()
                if (fixedHandler === empty) {
                    fixedHandler = q3.x_2(23)
                    composer.j0(fixedHandler)
                }
                val fixedAction = fixedHandler as Function1<Any?, Unit>
                var headerHandler = composer.M()
                if (headerHandler === empty) {
                    headerHandler = HeaderAction(5)
                    composer.j0(headerHandler)
                }
                val headerAction = headerHandler as kotlin.jvm.functions.Function0<Unit>
                val headerResource = details.value as Resource?
                val headerState = headerResource?.state
                val success = if (headerState is Success) headerState else null
                val players: List<PlayerUI>? = (success?.data as CasinoTournamentsUI?)?.players
                // The count is 0 unless tournamentDetails holds Success whose data has a players
                // list. For example, a Success with 12 players passes 12.
                val size = players?.size ?: 0
                // onSelect's field sits at bits 19 to 21 of dirty, and shifting right by 15 moves
                // it to bits 4 to 6 (0x70), the field of the second argument, onSelect. 0x1b6000
                // sets bits 13 to 14, 16 to 17 and 19 to 20, the low two bits of the fifth, sixth
                // and seventh arguments' fields.
                TournamentHeader.content(
                    headerTournament,
                    onSelect,
                    joinAction,
                    inputAction,
                    fixedAction,
                    headerAction,
                    true,
                    size,
                    composer,
                    ((dirty shr 15) and 0x70) or 0x1b6000,
                    0
                )
            } else {
                composer.Y(-346269950)
            }
            composer.p(false)
            // The details block runs only for Success with non-null data. Separate group numbers
            // keep the null and non-null cases apart, and games is written onto the view model on
            // each such pass.
            val gamesResource = details.value as Resource?
            if (gamesResource?.state is Success) {
                composer.Y(-1673566789)
                val loadedResource = details.value as Resource?
                val loadedTournament = (loadedResource?.state as Success).data as CasinoTournamentsUI?
                if (loadedTournament == null) {
                    composer.Y(-340962906)
                } else {
                    composer.Y(-340962905)
                    viewModel.games = loadedTournament.games
                    var hideHandler = composer.M()
                    if (hideHandler === empty) {
                        // Built once, so FlagStateLambda keeps pointing at the same headerHidden
                        // holder that the header check reads.
                        hideHandler = FlagStateLambda(1, headerHidden)
                        composer.j0(hideHandler)
                    }
                    val onHideHeader = hideHandler as Function1<Any?, Unit>
                    val shifted = dirty shr 15
                    // The mask moves each field to its argument's place. selectedId's bits 7 to 9,
                    // shifted right by 6, land in 1 to 3. filter's bits 22 to 24 and
                    // onFirstAction's bits 25 to 27, shifted right by 15, land in 7 to 9 and 10 to
                    // 12. viewModel's bits 10 to 12, shifted left by 6, land in 16 to 18. 0x6000
                    // fills onHideHeader's low bits, and loadedTournament gets none.
                    TournamentComponents.tournamentDetails(
                        selectedId, loadedTournament, filter, onFirstAction, onHideHeader, viewModel, composer,
                        ((dirty shr 6) and 0xe) or 0x6000 or (shifted and 0x380) or (shifted and 0x1c00) or ((dirty shl 6) and 0x70000)
                    )
                }
                composer.p(false)
            } else {
                composer.Y(-346269950)
            }
            // Closes the group opened before the Success check, and composer.p(true) then closes
            // the outer column.
            composer.p(false)
            composer.p(true)
        } else {
            composer.S()
        }
        // Lets the runtime recompose this function with the same arguments
        val restartScope = composer.s()
        if (restartScope != null) {
            // ClearCacheLambda gets all ten arguments and the caller's changed value, not dirty.
            restartScope.d = ClearCacheLambda(isLoading, tournamentUi, selectedId, viewModel, onBack, searchText, onSelect, filter, onFirstAction, onDismiss, changed)
        }
    }
}
