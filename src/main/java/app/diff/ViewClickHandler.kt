/*
 * Turns clicks from many screens into the action picked by an integer kind, using two untyped
 * objects that each kind casts to its own pair of types. Each handler is built with a kind and the
 * objects that kind needs, and onClick switches on the kind. Depending on the kind, it forwards a
 * model or a wrapped UI event to a listener, flips widget and binding state, or starts a job in a
 * view model's viewModelScope. The handler keeps no state of its own: everything it reads or
 * changes lives in the two captured objects.
 */
package app.diff

import account.ResetPasswordDialog
import registration.DropDownItemAdapter as FragmentComponent
import registration.AutocompleteAdapter as TrackingListener
import account.SmsVerificationDialog
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.lifecycle.viewModelScope
import app.events.ui.EarlyPayoutInfoAdapter
import app.events.ui.EventsAdapter
import app.events.ui.OnFavouritesPinClicked
import app.inputvalue.InputValueAdapter
import app.inputvalue.OnCombinationsClicked
import app.inputvalue.OnKeyboardConnected
import app.obrevo.dialog.DefaultPayinDialog as DepositDialog
import leagues.LeagueAdapter as NavigationHandler
import leagues.LeagueSearchView as SearchViewModel
import app.viewmodel2.ResetPasswordJob
import app.viewmodel2.SuspendTask
import app.viewmodel2.TicketTask
import app.viewmodel2.UpdateAccountJob
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BetSlipCombinationsUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.RegionUI as RegionItemUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketFastCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import betslip.BetSlipFragment
import binding.DialogDefaultPayinBinding as FragmentDeactivationBinding
import app.databinding.FragmentResetPasswordWithPhoneNumberBinding as LimitBinding
import binding.LiveFilterBinding
import binding.PeruCityBinding
import binding.PhoneVerificationBinding
import binding.RegistrationSwitchBinding
import binding.SearchFieldBinding
import app.databinding.FragmentSmsVerificationBinding as SelectionGroupPlaceholderBinding
import binding.StreetAutocompleteBinding
import binding.SystemBetBinding
import binding.TicketBinding
import binding.TicketFastCodeBinding
import binding.TicketShareBinding
import binding.UniversalAutocompleteBinding
import earlypayout.EarlyPayoutAdapter
import filters.OnTimeFilterChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leagues.LeagueAdapter
import leagues.OnLeagueSelected
import paysafe.PaysafeCountriesListener
import regions.OnEventClicked
import regions.OnRegionClicked
import regions.RegionSelectionHandler
import registration.CountryView
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget as EditTextViewAutocomplete
import registration.PhoneVerificationHandler
import registration.RegistrationSwitchView
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget as StreetView
import registration.SwitchViewHandler
import tickets.LimitAdapter
import tickets.OnFastCodeSubmitted
import tickets.OnTicketClicked
import tickets.OnTicketIdSelected
import ui.obrevo.FragmentHost
import ui.obrevo.ObreVoDialogFragment
import views.ViewUtils

// Click listener shared by several views; [kind] selects the action for the captured pair.
class ViewClickHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {

    /**
     * Every branch casts first and second to the types of its kind, so a handler built with a
     * mismatched pair fails with ClassCastException only when clicked. The View argument is never
     * read. Any kind outside 0 to 28, including negative values, falls to the final else branch.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Kinds 0, 1, 3, 13 and 27 pass second straight to the listener. Kinds 5, 12, 19, 21,
            // 24 to 26, 28 and the else branch first wrap a field of second in an event object.
            0 -> (first as FragmentComponent).listener.invoke(second as DefaultEditTextUI)
            1 -> (first as TrackingListener).listener.invoke(second as AutocompleteUI)
            2 -> {
                val binding = first as TicketFastCodeBinding
                val widget = second as TicketFastCodeWidget
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift while the overlay and progress bar show. Nothing in this branch hides them
                // again.
                binding.confirmButton.visibility = View.INVISIBLE
                ViewUtils.setVisibleOrInvisible(binding.progressOverlay, true)
                ViewUtils.setVisible(binding.progressBar, true)
                // The code goes out as the raw input text, neither trimmed nor checked. If the
                // widget's listener is null, the call is skipped and the progress state stays
                // shown.
                widget.listener?.invoke(OnFastCodeSubmitted(binding.codeInput.text.toString()))
            }
            3 -> (first as PaysafeCountriesListener).listener.invoke(second as PaysafeAllowedCountriesUI)
            4 -> {
                val search = first as SearchViewModel
                val binding = second as SearchFieldBinding
                // The selection is reset to -1L on the search view and also on the league adapter
                // when it is a LeagueAdapter, keeping the two in step. The search field is then
                // emptied.
                search.selectedId = -1L
                binding.searchInputLayout.editText?.setText("")
                (search.binding.recyclerView.adapter as? LeagueAdapter)?.selectedId = -1L
            }
            5 -> {
                // The clicked item's three ids are copied into OnLeagueSelected in league, region,
                // sport order.
                val item = second as NavigationItemUI
                (first as NavigationHandler).listener.invoke(OnLeagueSelected(item.leagueId, item.regionId, item.sportId))
            }
            6 -> {
                val fragment = first as FragmentHost
                val binding = second as LiveFilterBinding
                val navigator = fragment.navigator
                val selectedFilterId = fragment.selectedFilterId
                // The dialog's navigation callback is built from this fragment and its binding.
                // The filter id read just above goes to the dialog as its eventId.
                val onFilterSelected = androidx.navigation.b_2(18, fragment, binding)
                // A null navigator throws NullPointerException here, before any dialog is created.
                // After this line navigator is smart-cast to non-null for the fragmentManager
                // access.
                navigator!!
                val dialog = ObreVoDialogFragment()
                dialog.navigation = onFilterSelected
                dialog.eventId = selectedFilterId
                // The tag lets the fragment manager find this bottom sheet by name.
                dialog.show(navigator.fragmentManager, "BOTTOM_SHEET_CHOOSE_LIVE_FILTER")
            }
            // Kinds 7, 10 and 11 do not act here; each hands its pair to a function on the first
            // object's type.
            7 -> SwitchViewHandler.onSwitchClicked(first as SwitchViewHandler, second as RegistrationSwitchBinding)
            8 -> {
                val binding = first as UniversalAutocompleteBinding
                val view = second as EditTextViewAutocomplete
                val adapter = binding.recyclerView.adapter
                // an empty list has nothing to show, so the drop-down is not opened
                if (adapter == null || adapter.itemCount != 0) {
                    // The background is chosen from the state before toggling. An open list gets
                    // the unfocused drawable as it closes, and a closed list gets the open
                    // drawable as it opens. With no adapter set, the toggle still happens.
                    binding.inputContainer.setBackgroundResource(
                        if (view.isDropDownOpen) R.drawable.background_edit_text_unfocused
                        else R.drawable.background_edit_text_open
                    )
                    view.toggleDropDown()
                    // OnOpenDropDown is sent on both opening and closing and carries the id of
                    // editTextUI. A null editTextUI throws here, after the toggle has already been
                    // applied.
                    view.event?.invoke(OnOpenDropDown(view.editTextUI!!.id))
                }
            }
            // Kind 9 runs the same drop-down toggle as kind 8, for the street widget and its
            // binding.
            9 -> {
                val binding = first as StreetAutocompleteBinding
                val view = second as StreetView
                val adapter = binding.recyclerView.adapter
                if (adapter == null || adapter.itemCount != 0) {
                    binding.inputContainer.setBackgroundResource(
                        if (view.isDropDownOpen) R.drawable.background_edit_text_unfocused
                        else R.drawable.background_edit_text_open
                    )
                    view.toggleDropDown()
                    view.event?.invoke(OnOpenDropDown(view.editTextUI!!.id))
                }
            }
            10 -> RegisterPeruCityAutocompleteTextWidget.onCityFieldClicked(first as RegisterPeruCityAutocompleteTextWidget, second as PeruCityBinding)
            11 -> PhoneVerificationHandler.onVerifyClicked(first as PhoneVerificationHandler, second as PhoneVerificationBinding)
            // Here second is the url itself and is passed on unchanged. No event is sent when the
            // view's event is null.
            12 -> (first as RegistrationSwitchView).event?.invoke(OnTermsAndConditionsClick(second as String))
            13 -> (first as CountryView).listener.invoke(second as GeoPredictionModel)
            14 -> {
                val dialog = first as DepositDialog
                val binding = second as FragmentDeactivationBinding
                // Loading is shown and the keyboard hidden before the job starts. The passed
                // binding is used only to supply the view whose keyboard is hidden.
                dialog.showLoading(true)
                dialog.hideKeyboard(binding.contentView)
                val viewModel = dialog.viewModel
                // The value is read from the dialog's own binding, not from the binding passed to
                // this handler.
                val value = dialog.binding.contentView.getValue().value.toString()
                // The only update sent is the single entry under the key defaultPayin.
                // UpdateAccountJob runs on Dispatchers.Main inside the view model's scope, so it
                // is cancelled together with the view model.
                val values = hashMapOf("defaultPayin" to value)
                viewModel.viewModelScope.launch(Dispatchers.Main, block = UpdateAccountJob(viewModel, values, null, 0))
            }
            15 -> {
                val clicked = first as View
                val filter = second as SportTimeFilter
                // Only a tag equal to "time" selects time; any other tag, including none, selects
                // the other option.
                val isTime = clicked.tag == "time"
                // Clicking the option already chosen does nothing. On a change the listener gets
                // (sport, isTime, !isTime), then the buttons are redrawn. For example, tapping the
                // time button while it is unselected sends (sport, true, false).
                if (filter.isTimeSelected != isTime) {
                    filter.isTimeSelected = isTime
                    filter.listener?.invoke(OnTimeFilterChanged(filter.selectedSport, isTime, !isTime))
                    filter.updateTimeButtons()
                }
            }
            16 -> {
                val sport = first as String
                val filter = second as SportTimeFilter
                // As with kind 15, clicking the current sport again is ignored. A new sport sends
                // the current time choice with false as the third value, then the sport buttons
                // are redrawn.
                if (sport != filter.selectedSport) {
                    filter.selectedSport = sport
                    filter.listener?.invoke(OnTimeFilterChanged(sport, filter.isTimeSelected, false))
                    filter.updateSportButtons()
                }
            }
            17 -> {
                val dialog = first as ResetPasswordDialog
                val binding = second as LimitBinding
                // Loading is switched on before ResetPasswordJob is launched on Dispatchers.IO.
                // The code comes from the verification widget and the user id from the dialog.
                dialog.setLoading(true)
                val viewModel = dialog.viewModel
                val fullCode = binding.verificationWidget.getFullCode()
                val userId = dialog.accountId
                // missing passwords are passed on as placeholder objects
                val password = binding.newPasswordWidget.getValue().value ?: Any()
                val confirmPassword = binding.repeatedPasswordWidget.getValue().value ?: Any()
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ResetPasswordJob(viewModel, fullCode, userId, password, confirmPassword, null)
                )
            }
            18 -> {
                val dialog = first as SmsVerificationDialog
                val binding = second as SelectionGroupPlaceholderBinding
                dialog.setLoading(true)
                val viewModel = dialog.viewModel
                val fullCode = binding.codeWidget.getFullCode()
                val phone = dialog.phoneNumber
                // Kind 18 follows kind 17's pattern for the SMS code: loading is switched on
                // first, then SuspendTask runs on Dispatchers.IO with the widget's full code and
                // the dialog's phone number.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendTask(viewModel, fullCode, phone, null, 22))
            }
            19 -> (first as RegionSelectionHandler).listener.invoke(OnRegionClicked((second as RegionItemUI).name))
            20 -> {
                val view = first as TicketExpandedView
                val binding = second as TicketBinding
                // isExpanded is flipped first so the details visibility and the icon both follow
                // the new state. When expanded, the details show with the up triangle; when
                // collapsed, they hide and the down triangle shows.
                view.isExpanded = !view.isExpanded
                ViewUtils.setVisible(binding.detailsLayout, view.isExpanded)
                binding.expandIcon.setImageDrawable(
                    view.context.getDrawable(
                        if (view.isExpanded) R.drawable.ic_triangle_green_up else R.drawable.ic_triangle_green_down
                    )
                )
            }
            // Here first is cast to a function taking Any?. At runtime only the Function1 type is
            // checked, so a mismatched parameter type fails inside the call rather than at the
            // cast.
            21 -> (first as (Any?) -> Any?).invoke(OnTicketClicked(second as TicketUI))
            22 -> {
                val view = first as TicketExpandedViewForShare
                val binding = second as TicketShareBinding
                // Kind 22 runs the same toggle as kind 20, on the share variant of the ticket view
                // and its binding.
                view.isExpanded = !view.isExpanded
                ViewUtils.setVisible(binding.detailsLayout, view.isExpanded)
                binding.expandIcon.setImageDrawable(
                    view.context.getDrawable(
                        if (view.isExpanded) R.drawable.ic_triangle_green_up else R.drawable.ic_triangle_green_down
                    )
                )
            }
            23 -> {
                val fragment = first as BetSlipFragment
                val binding = second as SystemBetBinding
                // Clicks are ignored while the fragment is submitting, and also when the system
                // list's adapter is not an InputValueAdapter.
                if (!fragment.isSubmitting()) {
                    val adapter = binding.systemRecyclerView.adapter as? InputValueAdapter
                    if (adapter != null) {
                        val values = adapter.values
                        // nothing is sent until at least one stake has been typed in
                        var allEmpty = true
                        // values is keyed by position, and a row counts only when its text is
                        // non-empty and its position is selected. For example, with positions 0
                        // and 2 selected, row 0 empty and row 2 holding "5", allEmpty ends as
                        // false.
                        for ((position, _) in values) {
                            val item = values[position]
                            if (item != null) {
                                val input = item.value
                                if (input != null && input.length > 0 && adapter.selectedPositions.contains(position)) {
                                    allEmpty = false
                                }
                            }
                        }
                        val systemValue = if (allEmpty) {
                            null
                        } else {
                            val stakes = HashMap<String, Double>()
                            for ((position, item) in values) {
                                // Only selected positions add stakes, so a typed value in an
                                // unselected row neither counts toward allEmpty nor is sent.
                                if (adapter.selectedPositions.contains(position)) {
                                    // Stakes are keyed by row title, so rows that share a title
                                    // keep only the last parsed value. Selected rows with empty
                                    // text are still added, parsed by ViewUtils.parseDouble.
                                    stakes[item.title] = ViewUtils.parseDouble(item.value)
                                }
                            }
                            PlaySystemInSystemValue(adapter.systemId, stakes)
                        }
                        if (systemValue != null) {
                            // The total amount is set after construction, from the amount input's
                            // text. TicketTask then places the ticket on Dispatchers.IO, but only
                            // when at least one stake was found.
                            systemValue.amount = ViewUtils.parseDouble(binding.amountInput.input.text.toString())
                            val viewModel = fragment.viewModel
                            viewModel.viewModelScope.launch(Dispatchers.IO, block = TicketTask(viewModel, systemValue, null, 16))
                        }
                    }
                }
            }
            24 -> (first as LimitAdapter).listener.invoke(OnTicketIdSelected((second as TicketUI).ticketId))
            // The clicked field's input connection reaches the adapter's listener wrapped in
            // OnKeyboardConnected.
            25 -> (first as InputValueAdapter).listener.invoke(OnKeyboardConnected(second as InputConnection))
            26 -> (first as InputValueAdapter).listener.invoke(OnCombinationsClicked((second as BetSlipCombinationsUI).combinations))
            27 -> (first as EarlyPayoutAdapter).listener.invoke(second as SportUI)
            28 -> (first as EventsAdapter).listener.invoke(OnEventClicked((second as EventRowUI).id))
            else -> {
                // Every kind not handled above lands here: second is cast to GameHeaderUI, and its
                // template id and current favourite flag are sent.
                val header = second as GameHeaderUI
                (first as EarlyPayoutInfoAdapter).listener.invoke(OnFavouritesPinClicked(header.templateId, header.favourite))
            }
        }
    }
}
