package app.events.ui

import a30.p1_2
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.casino2.CasinoTaskCoroutine
import app.data.flows.BiometricCipherManager
import app.fastregister.PhoneVerificationEvent
import app.limit.ui.LimitInputView
import app.limit.ui.SetLimitIntroDialog
import app.evtavio.ui.EvtaVioFragment
import app.ui.FragmentHost
import app.ui.PersonalDetailsFragment
import app.ui.TicketHistoryDialogFragment
import app.viewmodel2.FetchDataLambda
import app.viewmodel2.LiveDataBuilder
import app.viewmodel2.SuspendBlock
import app.viewmodel2.TicketReportLoader
import account.fastlogin.FastLoginFragment
import accounts.ChooseAccountAdapter
import actions.EventIdEvent
import actions.FavoriteLeagueEvent
import actions.GameIdEvent
import actions.SportSelectedEvent
import adapters.LimitAdapter
import auth.CredentialsStore
import autocomplete.AutocompleteAdapterHost
import autocompletelist.UniversalAutocompleteHandler
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.LeagueEventUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.OutrightGameHeaderUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import bindings.AccountBinding
import bindings.AutocompleteBinding
import bindings.ButtonRowBinding
import bindings.ChangeEmailFieldsBinding
import bindings.FastLoginBinding
import bindings.HomeBinding
import bindings.IpificationMtsBinding
import bindings.IpificationTelecomBinding
import bindings.LimitBinding
import bindings.ListBinding
import bindings.LocationBinding
import bindings.UniversalAutocompleteBinding
import casino.CasinoHost
import config.AppConfigHolder
import holders.EventRowClickHandler
import holders.EventRowHandler
import holders.EventTotalOfferHandler
import holders.FavoriteLeagueHandler
import holders.LeagueEventHandler
import holders.OutrightHeaderHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogUtil
import map.MapPresenter
import myaccount.AccountTransferAdapter
import myaccount.CasinoTransferAdapter
import myaccount.LimitsAdapter
import myaccount.MyAccountSelectedEvent
import myaccount.PromotionHost
import myaccount.PromotionSelectedEvent
import be.evvaria.meridianbet.ui.HomeActivity
import payment.FakePaymentMethodEvent
import payment.PaymentMethodEvent
import payment.PaymentMethodHost
import resource.CredentialNotAvailable
import state.Event2
import resource.Success
import ticket.TicketDialogHost
import ui.missions.KeypadHandler
import views.ViewUtils
import javax.crypto.Cipher

// One click listener shared by many views: [kind] picks the handler below,
// [target] and [payload] are the two values that handler works on.
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : View.OnClickListener {

    /**
     * Every branch casts target and payload to the exact types its kind expects, so a listener
     * built with a kind that does not match its two values throws ClassCastException on the first
     * click, not when it is created. For example, kind 24 needs a CasinoTransferAdapter and a
     * CasinoTransferUI, in that order.
     */
    override fun onClick(v: View) {
        // The kind is compared against 0 through 28 in turn, and any other value, negative ones
        // included, falls through to the ticket-check branch at the end.
        when (kind) {
            // Passes on the items that share the clicked header's collapse id.
            0 -> {
                val adapter = target as EarlyPayoutInfoAdapter
                val event = payload as GameHeaderUI
                // The filter keeps every adapter item whose gCollapsedId equals the clicked
                // header's, the header included if it is in the list. If nothing matches, the
                // listener still gets an event, with an empty list.
                adapter.listener(ShowEarlyPayoutInfo(adapter.items.filter { it.gCollapsedId == event.gCollapsedId }))
            }
            // Reports the selection unless it is less than one.
            1 -> {
                val selection = target as SelectionUI
                val adapter = payload as MatchDetailsSelectionAdapter
                // This is the only place the adapter is used, to reach its listener. The event
                // carries only the selection id, not the SelectionUI object.
                if (!selection.isLessThanOne()) adapter.listener.invoke(AddRemoveSelection(selection.id))
            }
            2 -> {
                IpificationMtsWidget.handleClick(target as IpificationMtsWidget, payload as IpificationMtsBinding)
            }
            // Sends the entered number once the widget's input checks out.
            3 -> {
                val widget = target as IpificationTelecomWidget
                val binding = payload as IpificationTelecomBinding
                if (widget.isInputValid()) {
                    // The loading state is set before the listener is read. If listener is null,
                    // the widget shows loading but no PhoneVerificationEvent is sent.
                    widget.setLoading(true)
                    // The number is read from the binding's phoneInput at click time, after
                    // isInputValid has passed, so the event carries what was validated.
                    widget.listener?.invoke(PhoneVerificationEvent(binding.phoneInput.text.toString()))
                }
            }
            4 -> {
                val adapter = target as EventTotalOfferHandler
                val event = payload as EventUI
                // The payload is declared as EventUI but must really be an EventTotalOfferButton,
                // because sportId is only reached through that cast.
                adapter.listener.invoke(SportSelectedEvent((event as EventTotalOfferButton).sportId, event.sportType))
            }
            // Toggles the league's favorite flag, reports it and updates the icon.
            5 -> {
                val adapter = target as EventUI
                val handler = payload as FavoriteLeagueHandler
                val item = adapter as EventLeagueHeaderUI
                // The flag is flipped on the shared UI model before anything else, so both the
                // event and the icon choice below see the new value. For example, a league that
                // was false becomes true, is sent as favorite, and gets the on icon.
                item.favoriteLeague = !item.favoriteLeague
                handler.listener.invoke(FavoriteLeagueEvent(FavoriteLeagueValue(item.leagueId, item.sportId, item.favoriteLeague)))
                when {
                    // The icon follows only the local flag, whatever the listener does with the
                    // event.
                    item.favoriteLeague -> handler.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_league_on)
                    else -> handler.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_league_white_off)
                }
            }
            6 -> {
                val adapter = target as LeagueEventHandler
                val event = payload as EventUI
                // The payload must be a LeagueEventUI. Only its id goes into the event.
                adapter.listener.invoke(EventIdEvent((event as LeagueEventUI).id))
            }
            // Only active events are reported.
            7 -> {
                val adapter = target as EventUI
                val handler = payload as EventRowHandler
                val item = adapter as EventRowUI
                // An inactive row ignores the click silently: no event is sent and no view
                // changes.
                if (item.activeEvent()) handler.listener.invoke(EventIdEvent(item.id))
            }
            8 -> {
                val adapter = target as OutrightHeaderHandler
                val event = payload as EventUI
                // Outright headers report a game id rather than an event id, so the receiver gets
                // a GameIdEvent, not an EventIdEvent.
                adapter.listener.invoke(GameIdEvent((event as OutrightGameHeaderUI).gameId))
            }
            9 -> {
                val adapter = target as EventRowClickHandler
                val event = payload as EventUI
                adapter.listener.invoke(EventIdEvent((event as EventRowUI).id))
            }
            // Same as 1, with the callback captured directly.
            10 -> {
                val selection = target as SelectionUI
                // The cast to a function type is unchecked for its parameter type. Any callback
                // passed here has to accept AddRemoveSelection.
                val handler = payload as (AddRemoveSelection) -> Unit
                if (!selection.isLessThanOne()) handler.invoke(AddRemoveSelection(selection.id))
            }
            11 -> {
                val ticketId = target as String
                val dialog = payload as TicketDialogHost
                // The ticket id is logged before the load starts.
                LogUtil.log(ticketId)
                val ticketDetailsDialog = dialog.ticketDialog
                val ticketDetailsRecommender = ticketDetailsDialog.fragment
                val viewModel = ticketDetailsRecommender.getViewModel()
                // launch returns at once and the block runs on the IO dispatcher within the view
                // model's scope, so the load is cancelled along with that view model.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendBlock(ticketId, viewModel, "TICKET", null))
                val view = ticketDetailsRecommender.binding.button as Button
                // This runs right after launch and not when the load finishes. The button state
                // reflects hasUnselectedSelections as it is before the loaded data arrives.
                view.isEnabled = ticketDetailsRecommender.hasUnselectedSelections()
            }
            12 -> {
                val widget = target as DefaultAutocompleteTextViewWidget
                val binding = payload as AutocompleteBinding
                // All the work is done by the widget's companion handleClick, using the widget and
                // its autocomplete binding.
                DefaultAutocompleteTextViewWidget.handleClick(widget, binding)
            }
            // Opens or closes the list unless its adapter is known to be empty.
            13 -> {
                val binding = target as ListBinding
                val adapter = payload as AutocompleteAdapterHost
                val adapter2 = binding.recyclerView.adapter
                // A missing adapter still lets the toggle happen, because only an adapter with
                // zero items blocks it. With itemCount 0, the background and the expanded state
                // both stay as they are.
                if (adapter2 == null || adapter2.itemCount != 0) {
                    // The background is picked from the state before toggling. An expanded list
                    // gets the unfocused background as it closes, and a collapsed one gets the
                    // open background as it expands.
                    binding.input.setBackgroundResource(if (adapter.isExpanded) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
                    adapter.toggle()
                }
            }
            // Opens or closes the list unless its adapter is known to be empty.
            14 -> {
                val binding = target as UniversalAutocompleteBinding
                val widget = payload as UniversalAutocompleteWidget
                val adapter = binding.recyclerView.adapter
                // This works like kind 13, except the expanded flag and toggle live on the
                // UniversalAutocompleteWidget, not on an adapter host.
                if (adapter == null || adapter.itemCount != 0) {
                    binding.input.setBackgroundResource(if (widget.isExpanded) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
                    widget.toggle()
                }
            }
            15 -> {
                val host = target as CasinoHost
                val binding = payload as LocationBinding
                val viewModel = host.casinoViewModel.value
                // A null username is sent as an empty string instead of stopping the click.
                val username = (host.username ?: "")
                val egameId = binding.locationView.locationId
                // postValue hands the value to the main thread asynchronously. The Success state
                // is queued before the coroutine starts, but observers may see it after the work
                // has begun.
                viewModel.uiState.postValue(Event2(Success(null, true)))
                // The username and the location view's locationId are passed to the coroutine
                // together with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = CasinoTaskCoroutine(viewModel, username, egameId, null, 8))
            }
            // Buttons without a mapped value count as 0.
            16 -> {
                val keypad = target as KeypadHandler
                // The clicked view itself is the key into buttonValues. For example, a Button that
                // was never put in the map sends onKeyPressed(0).
                keypad.onKeyPressed(keypad.buttonValues[payload as Button] ?: 0)
            }
            17 -> {
                val adapter = target as UniversalAutocompleteHandler
                val item = payload as UniversalAutocompleteUI
                // The whole UniversalAutocompleteUI is passed on unchanged.
                adapter.listener.invoke(item)
            }
            18 -> {
                val item = target as PaymentMethodUI
                val listener = (payload as PaymentMethodHost).listener
                // Both event types carry the same id and item. Only the isFake flag decides which
                // one the host receives.
                if (item.isFake) listener.invoke(FakePaymentMethodEvent(item.id, item))
                else listener.invoke(PaymentMethodEvent(item.id, item))
            }
            // Shows progress, hides the icons and the keyboard, then submits the input.
            19 -> {
                val fragment = target as FastLoginBinding
                val event = payload as FragmentHost
                val loading = fragment.progressBar as ProgressBar
                val username = fragment.input as EditText
                // Only the progress bar is shown through ViewUtils. The two icons are hidden with
                // INVISIBLE, so they keep their space in the layout.
                ViewUtils.setVisible(loading, true)
                (fragment.imageView as ImageView).visibility = View.INVISIBLE
                (fragment.imageFilterView as ImageFilterView).visibility = View.INVISIBLE
                (event.activity as? HomeActivity)?.hideKeyboard(username)
                // The text is read after the keyboard is hidden, and exactly as typed, with no
                // trimming.
                event.getViewModel().submit(username.text.toString())
            }
            20 -> {
                val fragment = target as PersonalDetailsFragment
                val binding = payload as AccountBinding
                val viewModel = fragment.getMyAccountViewModel()
                // Both email inputs come from the same ChangeEmailFieldsBinding. The current value
                // of each DefaultEditTextWidget is read at click time.
                val value = ((binding.changeEmail.fields as ChangeEmailFieldsBinding).firstInput as DefaultEditTextWidget).value.value
                val value2 = ((binding.changeEmail.fields as ChangeEmailFieldsBinding).secondInput as DefaultEditTextWidget).value.value
                // Unlike most branches here, this block is launched on the Main dispatcher.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = LiveDataBuilder(viewModel, value, value2, null))
            }
            // Clears the list, disables the button and reloads.
            21 -> {
                val fragment = target as TicketHistoryDialogFragment
                val binding = payload as ButtonRowBinding
                // The recycler view's adapter has to be a LimitAdapter for this cast to succeed.
                val adapter = (fragment.binding.recyclerView as RecyclerView).adapter as LimitAdapter
                // Submitting an empty list clears the old rows before the reload, so stale entries
                // are not shown while it runs.
                adapter.submitList(emptyList())
                (binding.button as Button).isEnabled = false
                val viewModel = fragment.getViewModel()
                // The Success state is queued with postValue before the IO load is launched.
                viewModel.uiState.postValue(Event2(Success(null, 1)))
                viewModel.viewModelScope.launch(Dispatchers.IO, block = TicketReportLoader(viewModel, null, 2))
            }
            // First click shows the limit form; later clicks submit it once it is valid.
            22 -> {
                val fragment = target as SetLimitIntroDialog
                val binding = payload as LimitBinding
                // dialogStyle acts as a step counter. On 1 the intro is swapped for the form, and
                // the increment makes every later click take the validation branch instead.
                if (fragment.dialogStyle == 1) {
                    (binding.proceedButton as Button).isEnabled = false
                    (binding.introLayout as ConstraintLayout).visibility = View.GONE
                    // The proceed button is disabled as the form appears. Nothing in this branch
                    // enables it again.
                    ViewUtils.setShown(binding.formLayout as ConstraintLayout, true)
                    val limitWidget = binding.limitWidget as SetLimitMainWidget
                    fragment.getViewModel()
                    // The default comes from the initial configuration. If that configuration is
                    // not set, null is passed.
                    limitWidget.setDefaultValue(AppConfigHolder.initialConfiguration?.mandatoryLimitDefaultOfferedValue)
                    fragment.dialogStyle++
                } else if ((binding.limitWidget as SetLimitMainWidget).validate()) {
                    val container: ViewGroup = fragment.binding.limitWidget as SetLimitMainWidget
                    // Every direct child that is a LimitInputView loses focus before submitting.
                    // Other child types are skipped, and nested views are not searched.
                    for (i in 0 until container.childCount) {
                        if (container.getChildAt(i) is LimitInputView) (container.getChildAt(i) as LimitInputView).input.clearFocus()
                    }
                    // Loading is shown and the keyboard hidden before the form is built and sent.
                    // If validate fails, none of this happens and the click has no effect.
                    fragment.setLoading(true)
                    fragment.hideKeyboard(fragment.binding.limitWidget as SetLimitMainWidget)
                    val viewModel = fragment.getViewModel()
                    val form = (fragment.binding.limitWidget as SetLimitMainWidget).getForm()
                    // getForm is called after the inputs have lost focus, and the form is handed
                    // to the IO coroutine.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = FetchDataLambda(viewModel, form, null, 1))
                }
            }
            // An expanded header reports an empty id.
            23 -> {
                val adapter = target as CasinoPromotionProgresHeaderUI
                val event = payload as PromotionHost
                // An expanded header sends an empty id, and a null playerPromotionId also becomes
                // an empty string.
                val option = if (adapter.isExpanded) "" else adapter.playerPromotionId
                event.listener.invoke(PromotionSelectedEvent(option ?: ""))
            }
            // Selects the clicked transaction, or clears the selection if it was already selected.
            24 -> {
                val adapter = target as CasinoTransferAdapter
                val item = payload as CasinoTransferUI
                // Clicking a row selects it, and clicking the selected row again clears it. For
                // example, with "" selected, a click on T1 gives T1, a second click on T1 gives
                // "", and a click on T2 while T1 is selected gives T2.
                adapter.selectedTransactionId = if (item.transactionId != adapter.selectedTransactionId) item.transactionId else ""
                // The whole list is redrawn, so both the old and the new selected rows update.
                adapter.notifyDataSetChanged()
            }
            25 -> {
                val adapter = target as LimitsAdapter
                val item = payload as MyAccountRowUI
                // The event carries only the row id.
                adapter.listener.invoke(MyAccountSelectedEvent(item.id))
            }
            // Selects the clicked transaction, or clears the selection if it was already selected.
            26 -> {
                val adapter = target as AccountTransferAdapter
                val item = payload as AccountTransferUI
                // The selection toggles exactly as in kind 24, but on the account transfer
                // adapter.
                adapter.selectedTransactionId = if (item.transactionId != adapter.selectedTransactionId) item.transactionId else ""
                adapter.notifyDataSetChanged()
            }
            // The payload holds two coordinates separated by ", ".
            27 -> {
                val presenter = target as MapPresenter
                val modelUI = payload as String
                // The separator must be exactly a comma followed by a space. For example, "44.8,
                // 20.4" gives 44.8 and 20.4, but "44.8,20.4" gives one element, and split[1]
                // throws IndexOutOfBoundsException.
                val split = modelUI.split(", ")
                presenter.listener.onLocationSelected(split[0].toDouble(), split[1].toDouble())
            }
            // With an account marked, stores the remaining accounts encrypted and refreshes the list;
            // otherwise hands the adapter's selected account on and closes.
            28 -> {
                val fragment = target as FastLoginFragment
                val viewModelLazy = fragment.userViewModel
                val binding = payload as FastLoginBinding
                // selectedAccount is compared with usernames below, so it marks an account by its
                // username.
                if (fragment.selectedAccount != null) {
                    val list = viewModelLazy.value.accountStore.getAccounts()
                    val mainViewModel = viewModelLazy.value
                    // This removes every stored account with the marked username, duplicates
                    // included.
                    val filteredCredentials = list.filter { it.username != fragment.selectedAccount }
                    val biometricCipherManager = mainViewModel.security.cipherManager
                    try {
                        // The cipher comes back as a wrapped result. Anything other than
                        // CredentialNotAvailable is cast to Success, and its data has to be a
                        // Cipher or null.
                        val cipherOrReason = BiometricCipherManager.getEncryptionCipher()
                        if (cipherOrReason !is CredentialNotAvailable) {
                            val cipher = (cipherOrReason as Success).data as Cipher?
                            if (cipher != null) {
                                // The remaining accounts are serialized, encrypted with that
                                // cipher and saved under "ciphertext_wrapper_credentials". With a
                                // null cipher nothing is saved.
                                biometricCipherManager.saveSample(BiometricCipherManager.encryptSample(CredentialsStore.serializeAccounts(filteredCredentials), cipher), "ciphertext_wrapper_credentials")
                            }
                        }
                    } catch (e: Exception) {}
                    // The store is read again here instead of reusing filteredCredentials, so the
                    // list shown is whatever getAccounts returns after the save attempt.
                    val filteredCredentials2 = viewModelLazy.value.accountStore.getAccounts()
                    // When no accounts are left, the dialog is dismissed instead of showing an
                    // empty list.
                    if (filteredCredentials2.isNotEmpty()) {
                        val usernames = filteredCredentials2.map { it.username }
                        val envelope = binding.recyclerView as RecyclerView
                        val selectedUsername = (envelope.adapter as ChooseAccountAdapter?)?.selectedAccount?.username
                        // If the adapter's selected account is no longer stored, the first
                        // remaining account becomes the selection. With a null adapter, or no
                        // selection, the username is null, which is never in the list.
                        if (selectedUsername !in usernames) {
                            (envelope.adapter as ChooseAccountAdapter?)?.selectedAccount = filteredCredentials2[0]
                        }
                        (envelope.adapter as ChooseAccountAdapter?)?.submitList(filteredCredentials2)
                        fragment.updateSelectedAccount(null)
                    } else {
                        fragment.dismiss()
                    }
                } else {
                    // This path is taken when no account is marked: only the adapter's current
                    // selection matters.
                    val adapter = (binding.recyclerView as RecyclerView).adapter
                    if (adapter is ChooseAccountAdapter) {
                        adapter.selectedAccount?.let {
                            // Nothing happens and the dialog stays open when the adapter has no
                            // selected account. With one, the callback is invoked before the
                            // dismiss.
                            fragment.accountAdapter?.invoke(it)
                            fragment.dismiss()
                        }
                    }
                }
            }
            // Checks the entered ticket number against the configured pattern before loading it.
            else -> {
                val fragment = target as EvtaVioFragment
                val binding = payload as HomeBinding
                fragment.getTicketViewModel()
                val input = binding.input as EditText
                val value = input.text.toString()
                // A missing configuration or missing pattern gives an empty string, and an empty
                // pattern turns the check off, so any input, even empty, goes on to load.
                val regex = AppConfigHolder.initialConfiguration?.ticketCheckFieldRegex ?: ""
                // matches needs the whole input to fit the pattern. For example, the pattern
                // "[0-9]{3}" accepts "123" but rejects "1234" and "12a", which shows the error and
                // loads nothing.
                if (if (regex.length == 0) false else !Regex(regex).matches(value)) {
                    fragment.showError(fragment.resolveString(R.string.ticket_number_not_valid))
                } else {
                    // The progress bar is shown and the icon hidden only on the valid path. The
                    // error path leaves the view as it was.
                    ViewUtils.setVisible(binding.progressBar as ProgressBar, true)
                    (binding.imageView as ImageView).visibility = View.INVISIBLE
                    (fragment.activity as? HomeActivity)?.hideKeyboard(input)
                    val viewModel2 = fragment.getTicketViewModel()
                    val value2 = input.text.toString()
                    // The input is read again after the keyboard is hidden, and that value is
                    // passed to the IO coroutine together with the ticket view model.
                    viewModel2.viewModelScope.launch(Dispatchers.IO, block = p1_2(viewModel2, value2, null, 17))
                }
            }
        }
    }
}
