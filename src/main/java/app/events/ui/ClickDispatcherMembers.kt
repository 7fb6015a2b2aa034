package app.events.ui

import account.fastlogin.FastLoginFragment
import android.view.View
import androidx.fragment.app.viewModels
import app.casino2.CasinoTaskCoroutine
import app.evtavio.ui.EvtaVioFragment
import app.limit.ui.SetLimitIntroDialog
import app.ui.FragmentHost
import app.ui.TicketHistoryDialogFragment
import app.viewmodel2.MainViewModel
import app.viewmodel2.ProfileStore
import app.viewmodel2.ReportFilterViewModel
import auth.CredentialsStore
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Members the click hub (ClickDispatcher) reads under other names than the classes declare them:
// each hands on to the member the class has.

/** The set-limit intro's view model (kind 22). */
fun SetLimitIntroDialog.getViewModel() = viewModel

fun TicketHistoryDialogFragment.getViewModel() = viewModel

/** The report list's state: the loading state goes where TicketReportLoader posts the report. */
val ReportFilterViewModel.uiState get() = ticketReportResult

fun EvtaVioFragment.getTicketViewModel() = ticketViewModel

fun EvtaVioFragment.resolveString(id: Int): String = translatedText(id)

/** Kind 19's screen (a FragmentHost whose view model takes the entered text; not in the tree). */
interface TextSubmitter {
    fun submit(text: String)
}

fun FragmentHost.getViewModel(): TextSubmitter = this as TextSubmitter

/**
 * The fast login's view model as the hub reads it: the Lazy its `by viewModels()` delegate is
 * (the fragment's own property is private).
 */
val FastLoginFragment.userViewModel: Lazy<MainViewModel> get() = viewModels<MainViewModel>()

/** The saved logins (auth.CredentialsStore), under the names kind 28 reads. */
val MainViewModel.accountStore: ProfileStore get() = profileStore
val MainViewModel.security: CredentialsStore get() = profileStore as CredentialsStore
val CredentialsStore.cipherManager get() = storage
fun ProfileStore.getAccounts() = getProfiles()

val IpificationTelecomWidget.listener get() = eventListener

/** The typed text of a form field, as kind 20 reads it (value.value). */
val DefaultEditTextWidget.value: TextValue get() = TextValue(input.text.toString())

class TextValue(@JvmField val value: String)

/** Launches the R8 coroutine blocks written as Java suspend lambdas (CasinoTaskCoroutine). */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext, block: CasinoTaskCoroutine): Job =
    launch(context, block = block as suspend CoroutineScope.() -> Unit)

/** The ticket search field's progress and search icon, as the ticket check (last kind) reads them. */
val bindings.HomeBinding.progressBar: View? get() = root.findViewById(co.codemind.meridianbet.jogabets.R.id.progress_bar)
val bindings.HomeBinding.imageView: View get() = ivSearch

/** The change-email fields as kind 20 reads them. */
val bindings.ChangeEmailFieldsBinding.firstInput: View get() = first
val bindings.ChangeEmailFieldsBinding.secondInput: View get() = second

/** A match row that can still be opened (kind 7): one not finished. */
fun be.evvaria.meridianbet.core.modelui.EventRowUI.activeEvent(): Boolean = state != "FINISHED"
