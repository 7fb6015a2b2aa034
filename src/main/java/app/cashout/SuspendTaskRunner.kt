/*
 * Runs one of many short, mostly delayed UI or data jobs chosen by an integer id. Each case casts
 * the single payload to the type that case expects and acts on it. Callers either call run
 * directly to get a case's return value, or launch the runner as a suspending lambda on a
 * coroutine scope, where invoke drops that value. Most cases suspend in delay first, so cancelling
 * the surrounding scope during the wait skips the action. Pairing an id with a payload of the
 * wrong type throws ClassCastException.
 */
package app.cashout

import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.Analytics
import app.adapter.ItemsAdapter
import app.availability.AvailabilityFragment
import app.bonus.BonusRepository
import app.casino.CasinoRepository
import app.coroutines.BetRepository
import app.coroutines.LoginRepository
import app.coroutines3.ChoosePlayerMarketDialog
import app.data.DataLoader
import app.data.flows.BiometricCipherManager
import app.dialog.NoticeDialog
import app.dialog.RedirectFragment
import app.leagues.LeagueNameLoader
import app.leagues.SportsUseCase
import app.lobby.CasinoViewModel
import app.lobby.LobbyDialog
import be.evvaria.meridianbet.ui.HomeActivity
import app.payments.PaymentFragment
import app.payments.WalletFragment
import app.region.sport.SportFragment
import app.region.sport.SportFragment2
import app.region.sport.SportListFragment
import app.setup.AccountRepository
import app.signin.CheckInViewModel
import app.signin.CodeDialogComponent
import resource.Resource
import resource.Success
import clock.Clock
import app.ui.DateRangeReportDialog
import app.ui.ReportSearchDialogFragment
import app.viewmodel2.ProfileViewModel
import app.viewmodel2.VerificationDocumentViewModel
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoLastLoginTimeRequest
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.delay
import luckydraw.ConfigManager
import sports.active.GameUseCase

/**
 * taskId selects the branch in run. payload is typed Any? and is cast inside each branch, so
 * matching the id to the payload type is up to the caller.
 */
class SuspendTaskRunner(
    private val taskId: Int,
    private val payload: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is not stored; this builds the same runner as the primary
     * constructor.
     */
    constructor(taskId: Int, payload: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(taskId, payload)

    /**
     * The value from run is discarded here, so a runner launched this way cannot hand back the
     * results that cases 0, 7, 9, 14 and 15 return.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { run() }

    /**
     * Cases 0, 7, 9, 14 and 15 return a load or authentication result; every other case, including
     * the fallback, ends at the final return of Unit.
     */
    suspend fun run(): Any? {
        when (taskId) {
            0 -> {
                val repo = (payload as Analytics).bonusRepository as BonusRepository
                return repo.load()
            }
            1 -> {
                val viewModel = payload as CheckInViewModel
                delay(700L)
                // Any exception from the storage lookup, key retrieval or cipher init lands in the
                // catch below and is reported the same way as a missing wrapper.
                try {
                    val encryptedWrapper = viewModel.getLoginViewModel().preferences.secureStorage.getCiphertextWrapper("ciphertext_wrapper")

                    // A cipher is built only when a stored wrapper exists. It reuses the wrapper's
                    // IV with a 128-bit GCM tag, so decryption only works with the same key that
                    // produced the wrapper.
                    val cipher = encryptedWrapper?.let {
                        Cipher.getInstance("AES/GCM/NoPadding").apply {
                            val key = BiometricCipherManager.getOrCreateSecretKey() as Key
                            val spec = GCMParameterSpec(128, it.initializationVector)
                            init(Cipher.DECRYPT_MODE, key, spec)
                        }
                    }

                    if (cipher != null) {
                        viewModel.showBiometricPrompt(cipher)
                    } else {
                        viewModel.showBiometricError(true)
                    }

                } catch (exception: Exception) {
                    viewModel.showBiometricError(true)
                }
            }
            2 -> {
                delay(30000L)
                (payload as CodeDialogComponent).onProgress(true)
            }
            3 -> {
                delay(300L)
                val binding = payload as SportFragment
                val recyclerView = binding.binding.recyclerView as RecyclerView
                val adapter = recyclerView.adapter
                // A null adapter, or one that is not an ItemsAdapter, means nothing is refreshed.
                if (adapter is ItemsAdapter) {
                    val rvAdapter = adapter
                    rvAdapter.notifyDataSetChanged()
                }
            }
            // A null reference or a cleared referent skips the refresh.
            4 -> {
                delay(300L)
                (payload as SportListFragment).adapterRef?.get()?.notifyDataSetChanged()
            }
            5 -> {
                delay(200L)
                val binding = payload as SportFragment2
                (binding.binding.recyclerViewEvents as RecyclerView).smoothScrollToPosition(0)
            }
            // Runs without delay. Because emit suspends in order, collectors see the empty games
            // list before loading switches to false.
            6 -> {
                val binding = payload as DataLoader
                binding.pendingRequests.clear()
                binding.gamesState.emit(Success(emptyList<Any>()))
                LinkedHashSet<Any?>()
                binding.loadingState.emit(Success(false))
            }
            7 -> {
                delay(1000L)
                return ((payload as BetRepository).bonusRepository as BonusRepository).load()
            }
            8 -> {
                delay(200L)
                val binding = payload as ConfigManager
                (binding.binding.recyclerView as RecyclerView).scrollToPosition(0)
            }
            // After two seconds the region source loads first and its result is dropped; only the
            // sport source's result is returned.
            9 -> {
                delay(2000L)
                val loader = payload as LeagueNameLoader
                (loader.regionSource as SportsUseCase).load()
                return (loader.sportSource as SportsUseCase).load()
            }
            10 -> {
                delay(100L)
                val bottomSheetDialog = payload as ChoosePlayerMarketDialog
                val bottomSheet = (bottomSheetDialog.dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // The peek height is set to the full display height in pixels, for example 2400 on
                // a 2400-pixel-tall screen, so the sheet shows at full height. If no sheet view is
                // found, nothing changes.
                bottomSheet?.let { BottomSheetBehavior.from(it).peekHeight = bottomSheetDialog.resources.displayMetrics.heightPixels }
            }
            11 -> {
                delay(1000L)
                val activity = payload as CasinoActivity
                // The section is set before openCategory is called, so the section value is
                // already "CASINO" when the category opens.
                activity.pageViewModel.selectedSection.value = "CASINO"
                activity.pageViewModel.openCategory("CASINO")
            }
            12 -> {
                delay(300L)
                (payload as PaymentFragment).isClickBlocked = false
            }
            13 -> {
                delay(1000L)
                val binding = payload as WalletFragment
                val viewModel = binding.sharedViewModel
                viewModel.submitTicket(true)
            }
            14 -> {
                val viewModel = payload as AvailabilityFragment
                // Guest authentication starts only after defaults report ready, and its result is
                // returned to the caller of run.
                viewModel.defaults.awaitReady()
                return AuthenticationManager.authGuestUser(viewModel.appContext)
            }
            15 -> {
                val viewModel = payload as CasinoRepository
                return viewModel.load()
            }
            19 -> {
                // After five seconds, sends a last-login update stamped with the current clock
                // time, then reloads bonuses; the bonus load result is not returned.
                delay(5000L)
                ((payload as AccountRepository).loginRepository as LoginRepository).remoteDataSource.messaging.updateUnicoLastLogin(UpdateUnicoLastLoginTimeRequest(Clock.now()))
                ((payload as AccountRepository).bonusRepository as BonusRepository).load()
            }
            20 -> {
                delay(500L)
                (payload as LobbyDialog).dismiss()
            }
            21 -> {
                delay(1000L)
                val viewModel = payload as CasinoViewModel
                val value = viewModel.sharedViewModel
                value.submitTicket(true)
            }
            22 -> {
                delay(5000L)
                (payload as NoticeDialog).dismiss()
            }
            23 -> {
                delay(200L)
                // A null activity, or one that is not a HomeActivity, means no
                // navigation happens.
                val viewModel = (payload as RedirectFragment).activity as HomeActivity?
                viewModel?.startHome()
            }
            25 -> {
                val repository = payload as GameUseCase
                (repository.accountRepository as AccountRepository).refreshAll()
            }
            26 -> {
                // Re-enables the search button three seconds after this runner starts.
                delay(3000L)
                ((payload as ReportSearchDialogFragment).binding.searchButton as Button).isEnabled = true
            }
            27 -> {
                // Same three-second re-enable as case 26, applied to the date-range dialog's
                // button.
                delay(3000L)
                ((payload as DateRangeReportDialog).binding.btnSearch as Button).isEnabled = true
            }
            // Runs with no delay. The else branch after it receives ids 16, 17, 18, 24 and any
            // other unlisted value, and always requires a ProfileViewModel payload.
            28 -> {
                (payload as VerificationDocumentViewModel).deleteUseCase.execute()
            }
            else -> {
                (payload as ProfileViewModel).accountRepository.syncPellaDex()
            }
        }
        return Unit
    }
}
