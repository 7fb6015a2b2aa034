/*
 * Acts as a single-argument callback whose behaviour is fixed by the integer kind chosen at
 * construction: each branch casts the captured target and the incoming argument to concrete types,
 * then updates state, enables a button, forwards an event to a listener, navigates, or formats a
 * descriptor element. Kinds 16, 17, 24, 27 and any value above 28 or below 0 reach the final else
 * branch, which expects a HomeEarlyPayoutWidget. A target or argument of the wrong type makes the
 * cast throw, so kind and target must be paired correctly by whoever builds the dispatcher. Most
 * branches return Unit; kinds 21 and 26 return a String.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.dispatch

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity as n0_2
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget as BottomBarWidget
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireItemView
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import callbacks.CallbackSource
import callbacks.CallbackSourceOwner
import app.pelriza.PelriZaEvent as CasinoGameEvent
import config.CookieStoreContract
import databinding.AvailabilityFragment
import app.databinding.FragmentSmsVerificationBinding as CodeDialogComponent
import databinding.DataSource
import databinding.SingleEventBinding as ViewUtils
import datepicker.DateSelection
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import app.diff.ValidateForm
import ui.obrevo.ObreVoDialogFragment
import luckydraw.LuckyDrawDialog
import questionnaire.LogFileFilter
import registration.AuthDialog
import registration.CityFormField
import registration.DateUtils
import registration.FragmentComponent
import registration.SelectionGroupPlaceholderBinding
import selection.NavigationCommand
import app.event.selection.OnCasinoGameSelected
import app.event.selection.SelectionEvent
import selection.SelectionItemEvent
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedSerialDescriptor
import app.signin.LegacyInjectableFragment
import ticket.CartViewModel
import ticket.CloseEvent
import ticket.SelectionListEvent
import ticket.SelectionListItem
import ticket.TicketEvent
import ticket.TicketViewEvent
import util.navigate

/** Routes a single callback argument to the handler of [target] selected by [kind]. */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The second parameter is ignored; this constructor always selects kind 10, so invoking the
     * result calls resume(null) on the source regardless of the argument.
     */
    constructor(target: CallbackSource, second: CallbackSourceOwner) : this(target, 10)

    /**
     * A null argument fails every non-nullable cast; only kind 9 accepts null, through its Int?
     * cast.
     */
    override operator fun invoke(o: Any?): Any? { return when (kind) {
        0 -> { val target = target as QuestionnaireWidget; val o = o as LogFileFilter; val visible = o.visible; val id = o.itemId
        // Only the item whose id matches gets the new visibility; all others are kept as they are
        // in the new list.
        target.items = target.items.map { if (it.id == id) it.updateVisible(visible) else it }
        // Only direct children are scanned, so nested item views are not updated here; matching
        // views are changed before refreshItems runs.
        for (i in 0 until target.childCount) {
            if (target.getChildAt(i) is QuestionnaireItemView) {
                val v = target.getChildAt(i) as QuestionnaireItemView
                if (v.getItemId() == id) v.setVisible(visible)
            }
        }; target.refreshItems(); Unit }
        // The argument is shifted by one before storing, so position 0 becomes selectedType 1,
        // then filters are resubmitted.
        1 -> { val target = target as ObreVoDialogFragment; target.selectedType = o as Int + 1; target.submitFilters(); Unit }
        2 -> { val target = target as CityFormField; target.query = o as String; target.updateSuggestions(); Unit }
        3 -> { val target = target as AuthDialog; target.onSuggestionSelected(o as AutocompleteUI, true); Unit }
        4 -> { val target = target as FragmentComponent; target.onFieldChanged(o as DefaultEditTextUI, true, false); Unit }
        5 -> { val target = target as RegisterPeruCityAutocompleteTextWidget; val o = o as AutocompleteUI; target.onCitySelected(o, true); Unit }
        // The field id and text are sent only when fieldUi.unique is exactly true; false or null
        // yields ValidateForm(null, null).
        6 -> { val target = target as SelectionGroupPlaceholderBinding; target.text = (o as String); val id = if (target.fieldUi.unique == true) target.fieldUi.id else null
        val value = if (target.fieldUi.unique == true) target.text.toString() else null; target.event?.invoke(ValidateForm(id, value)); Unit }
        // Same validation rule as kind 6, applied to a different target type.
        7 -> { val target = target as DateUtils; target.text = (o as String); val id = if (target.fieldUi.unique == true) target.fieldUi.id else null
        val value = if (target.fieldUi.unique == true) target.text.toString() else null; target.event?.invoke(ValidateForm(id, value)); Unit }
        // Both conditions must hold: a true argument with the feature flag off still leaves the
        // continue button disabled.
        8 -> { val target = target as DataSource; val value = (o as Boolean) && CookieStoreContract.featureEnabled; target.continueButton.isEnabled = value; Unit }
        // A null page is stored as is before showCurrentPage runs.
        9 -> { val target = target as RegistrationPagesWidget; target.currentPage = o as Int?; target.showCurrentPage(); Unit }
        10 -> { val target = target as CallbackSource; target.resume(null); Unit }
        11 -> { val target = target as n0_2; target.navigate((o as NavigationCommand).route); Unit }
        12 -> { val target = target as BottomBarWidget; val event = o as MenuEvent; target.onMenuEvent?.invoke(event); Unit }
        13 -> { val target = target as ExpandedBottomBarWidget
        val remaining = o as SelectionEvent
        // Each matched event is rebuilt from its own fields before forwarding; any other
        // SelectionEvent type matches neither branch and is dropped.
        when (remaining) { is SelectionItemEvent -> target.onEvent?.invoke(remaining.run { SelectionItemEvent(selectionId, tag) })
            is OnCasinoGameSelected -> target.onEvent?.invoke(remaining.run { OnCasinoGameSelected(selectedTabId, itemId, gameId, alternativeLaunchType) }) }; Unit }
        14 -> { (target as LegacyInjectableFragment).dismiss(); Unit }
        15 -> { val target = target as HomeCasinoWidget; val event = o as CasinoGameEvent; target.onEvent?.invoke(event); Unit }
        // The Boolean argument is only checked by the cast; the button depends solely on the code
        // length, so 6 characters enable it and 5 or 7 disable it.
        18 -> { val target = target as CodeDialogComponent; o as Boolean
        (target.loginButton as Button).isEnabled = (target.codeWidget as VerificationCodeWidget).getFullCode().length == 6; Unit }
        // An index of -1 disables confirmation; any other index, including 0, enables it.
        19 -> { val target = target as LuckyDrawDialog; val index = o as Int; target.selectedIndex = index
        (target.binding.confirmButton as Button).isEnabled = index != -1; Unit }
        // Only a CloseEvent hides the expanded content; every other event leaves its visibility
        // unchanged.
        20 -> { val target = target as AvailabilityFragment; val it = o as TicketViewEvent
        if (it is CloseEvent) { target.expandedContent.visibility = View.GONE }; Unit }
        // Produces text such as "name: serialName" for element i, the one branch besides 26 that
        // returns a value other than Unit.
        21 -> { val target = target as SerialDescriptorImpl; val i = o as Int; target.getElementName(i) + ": " + target.getElementDescriptor(i).serialName }
        // The handler is called through the widget class with the target passed explicitly, not as
        // a member call on the instance.
        22 -> { ChooseTimeWidget.onTimeChosen(target as ChooseTimeWidget, o as ChooseTimeUI); Unit }
        23 -> { val target = target as DefaultDatePickerWidget; target.onDateSelected(o as DateSelection); Unit }
        // Only SelectionListEvent is forwarded, wrapped as a SelectionListItem; other ticket
        // events are ignored.
        25 -> { val target = target as CartViewModel; val o = o as TicketEvent
        if (o is SelectionListEvent) { target.host.onEvent?.invoke(SelectionListItem(o.item)) }; Unit }
        // Same formatting as kind 21, for the plugin-generated descriptor type.
        26 -> { val target = target as GeneratedSerialDescriptor; val i = o as Int; target.getElementName(i) + ": " + target.getElementDescriptor(i).serialName }
        28 -> { val target = target as ViewUtils; val it = o as Boolean
        (target.earlyPayoutWidget as EarlyPayoutInfoWidget).setExpanded(it); Unit }
        else -> { val target = target as HomeEarlyPayoutWidget; val it = o as SportUI
        target.onEvent?.invoke(it.id); Unit }
    } }
}
