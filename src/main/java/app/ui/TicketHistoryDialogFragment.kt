/*
 * Shows a dialog-styled screen that filters ticket history by a date range and by two groups of
 * checkboxes, then lists the matching tickets. onCreateView inflates the layout and binds each
 * required child by hand, throwing if any is absent; every later method reads those views through
 * the lateinit binding, so it must run after that. onViewCreated labels the widgets, seeds the
 * date pickers from the view model's reportFilter and wires the listeners. Checkbox redraws and
 * date events write to that same reportFilter, which the search button turns into a request whose
 * results reach the list through ticketReportResult.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adapters.LimitAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.TicketReportResponse
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import bindings.ButtonRowBinding
import bindings.DatePickersBinding
import bindings.HeaderBinding
import bindings.TicketCheckboxLayoutBinding
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.android.gms.internal.measurement.l5_2
import errors.IllegalBranchException
import events.DateFromChangedEvent
import events.DateToChangedEvent
import app.extensions.observe
import app.viewmodel2.ReportFilterViewModel
import java.text.DateFormat

class TicketHistoryDialogFragment: HiltBaseFragmentD51() {

    /**
     * Scoped by viewModels() to this fragment, so reportFilter and the latest ticket result
     * outlive recreation of the view but belong to this fragment alone.
     */
    val viewModel: ReportFilterViewModel by viewModels()
    /**
     * Assigned only at the end of a successful onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog and its view exist, so the window is built
        // without a title and with the given theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        val view = inflater.inflate(AppR.layout.fragment_ticket_history, container, false)
        // Holds the id of the lookup in progress: it is set just before each lookup, so a break
        // leaves it naming the absent view, e.g. a missing button_search gives a message with
        // button_search's resource name.
        var missingId = AppR.id.button_cancel
        // Runs exactly once; break@bindRoot jumps to the throw after the loop, while full success
        // returns from inside it.
        bindRoot@ do {
            // Only its presence is checked; the cancel button is not kept in the binding.
            ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel) ?: break@bindRoot
            missingId = AppR.id.button_search
            val buttonSearch = ViewBindings.findChildViewById<Button>(view, AppR.id.button_search) ?: break@bindRoot
            missingId = AppR.id.cardview_header
            val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.cardview_header) ?: break@bindRoot
            // HeaderBinding.bind does its own lookups inside the header view.
            val header = HeaderBinding.bind(headerView)
            missingId = AppR.id.layout_ticket_checkbox
            val checkboxView = ViewBindings.findChildViewById<View>(view, AppR.id.layout_ticket_checkbox) ?: break@bindRoot
            // A missing view inside the checkbox layout is reported with that layout's resources
            var missingCheckboxId = AppR.id.group_sport_bonus
            // Stays null unless every lookup below succeeds, which is how the check after the
            // inner loop tells that a break happened.
            var checkbox: TicketCheckboxLayoutBinding? = null
            bindCheckbox@ do {
                // Checked for presence only and not passed to the binding.
                ViewBindings.findChildViewById<Group>(checkboxView, AppR.id.group_sport_bonus) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.image_view_bonus
                val imageBonus = ViewBindings.findChildViewById<ImageView>(checkboxView, AppR.id.image_view_bonus) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.image_view_history_check
                val imageOpen = ViewBindings.findChildViewById<ImageView>(checkboxView, AppR.id.image_view_history_check) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.image_view_loser
                val imageLoser = ViewBindings.findChildViewById<ImageView>(checkboxView, AppR.id.image_view_loser) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.image_view_sport_bonus
                val imageSportBonus = ViewBindings.findChildViewById<ImageView>(checkboxView, AppR.id.image_view_sport_bonus) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.image_view_standard
                val imageStandard = ViewBindings.findChildViewById<ImageView>(checkboxView, AppR.id.image_view_standard) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.image_view_winner
                val imageWinner = ViewBindings.findChildViewById<ImageView>(checkboxView, AppR.id.image_view_winner) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_bonus
                val textBonus = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_bonus) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_history_open
                val textOpen = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_history_open) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_loser
                val textLoser = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_loser) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_select_all
                val textSelectAll = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_select_all) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_sport_bonus
                val textSportBonus = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_sport_bonus) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_standard
                val textStandard = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_standard) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.text_view_winner
                val textWinner = ViewBindings.findChildViewById<TextView>(checkboxView, AppR.id.text_view_winner) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.view_history_bonus
                val viewHistoryBonus = ViewBindings.findChildViewById<View>(checkboxView, AppR.id.view_history_bonus) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.view_history_loser
                val viewHistoryLoser = ViewBindings.findChildViewById<View>(checkboxView, AppR.id.view_history_loser) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.view_history_open
                val viewHistoryOpen = ViewBindings.findChildViewById<View>(checkboxView, AppR.id.view_history_open) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.view_history_standard
                val viewHistoryStandard = ViewBindings.findChildViewById<View>(checkboxView, AppR.id.view_history_standard) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.view_history_winner
                val viewHistoryWinner = ViewBindings.findChildViewById<View>(checkboxView, AppR.id.view_history_winner) ?: break@bindCheckbox
                missingCheckboxId = AppR.id.view_sport_bonus
                val viewSportBonus = ViewBindings.findChildViewById<View>(checkboxView, AppR.id.view_sport_bonus) ?: break@bindCheckbox
                // The cast throws ClassCastException if the checkbox layout's root is not a
                // ConstraintLayout.
                checkbox = TicketCheckboxLayoutBinding(
                    checkboxView as ConstraintLayout,
                    imageBonus, imageOpen, imageLoser, imageSportBonus, imageStandard,
                    imageWinner, textBonus, textOpen, textLoser, textSelectAll,
                    textSportBonus, textStandard, textWinner, viewHistoryBonus, viewHistoryLoser,
                    viewHistoryOpen, viewHistoryStandard, viewHistoryWinner, viewSportBonus
                )
            } while (false)
            // Thrown directly rather than through break@bindRoot, so the message names the missing
            // child inside the checkbox layout instead of the layout_ticket_checkbox id.
            if (checkbox == null) {
                throw NullPointerException("Missing required view with ID: " + checkboxView.resources.getResourceName(missingCheckboxId))
            }
            missingId = AppR.id.layout_ticket_date
            val datePickersView = ViewBindings.findChildViewById<View>(view, AppR.id.layout_ticket_date) ?: break@bindRoot
            val datePickers = DatePickersBinding.bind(datePickersView)
            missingId = AppR.id.recycler_view_tickets
            val recyclerTickets = ViewBindings.findChildViewById<RecyclerView>(view, AppR.id.recycler_view_tickets) ?: break@bindRoot
            // binding is assigned only once every lookup has passed, so a partially bound object
            // is never stored.
            binding = ButtonRowBinding(view as ConstraintLayout, buttonSearch, header, checkbox, datePickers, recyclerTickets, 6)
            header.textTitle.setText(localizedString(R.string.ticket_history))
            return binding.root as ConstraintLayout
        } while (false)
        // Reached only through a break@bindRoot; missingId then holds the id of the absent view,
        // turned into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before minDate is read for the pickers below, so they get the value as it stands
        // after this call.
        viewModel.reportFilter.calculateMinDate()
        (binding.checkbox as TicketCheckboxLayoutBinding).apply {
            textSelectAll.setText(localizedString(R.string.select_all_filter))
            textOpen.setText(localizedString(R.string.report_open))
            textWinner.setText(localizedString(R.string.report_winner))
            textLoser.setText(localizedString(R.string.report_loser))
            textStandard.setText(localizedString(R.string.cash_money))
            textBonus.setText(localizedString(R.string.bonus_label))
            textSportBonus.setText(localizedString(R.string.sport_bonus))
        }
        (binding.datePickers as DatePickersBinding).apply {
            // The bindings expose the pickers with a general type, so each use casts to
            // DefaultDatePickerWidget; any other widget type there would throw ClassCastException.
            val from = fromPicker as DefaultDatePickerWidget
            val to = toPicker as DefaultDatePickerWidget
            from.setup(DefaultEditTextUI("1", R.string.report_from))
            to.setup(DefaultEditTextUI("1", R.string.report_to))
            from.setMinDate(viewModel.reportFilter.minDate)
            to.setMinDate(viewModel.reportFilter.minDate)
        }
        (binding.buttonSearch as Button).setText(localizedString(R.string.report_search))
        // Both fields start from the filter's stored range, formatted with the default-locale
        // medium date style, the same format onDateChanged uses for later updates.
        with(binding.datePickers as DatePickersBinding) {
            (fromPicker as DefaultDatePickerWidget).setValue(
                DateFormat.getDateInstance().format(viewModel.reportFilter.from),
            )
            (toPicker as DefaultDatePickerWidget).setValue(
                DateFormat.getDateInstance().format(viewModel.reportFilter.to),
            )
            (fromPicker as DefaultDatePickerWidget).active = false
            (toPicker as DefaultDatePickerWidget).active = false
        }
        // Only success touches the list, since the failure and loading handlers are empty. A null
        // model, or an adapter that is absent or not a LimitAdapter when a result arrives, leaves
        // the list as it was.
        observe(viewModel.ticketReportResult,
            success = { resource: TicketReportResponse ->
                resource.model?.let {
                    ((binding.recyclerTickets as RecyclerView).adapter as? LimitAdapter)?.submitList(it.results)
                }
            },
            failure = { },
            loading = { }
        )
        (binding.recyclerTickets as RecyclerView).apply {
            // With no item animator, rows replaced by submitList change without animation.
            setItemAnimator(null)
            // An adapter is created only when none is attached, so a LimitAdapter already present
            // is kept along with its contents.
            if (adapter == null) {
                setAdapter(LimitAdapter({ }, null))
                (adapter as? LimitAdapter)?.hasFooter = true
            }
        }
        (binding.header as HeaderBinding).buttonClose.setOnClickListener {
            dismiss()
        }
        // The pickers give dates; ViewUpdateHandler hands them on as the from (4) and to (3) events.
        ((binding.datePickers as DatePickersBinding).fromPicker as DefaultDatePickerWidget).setDateListener(ViewUpdateHandler(this, 4))
        ((binding.datePickers as DatePickersBinding).toPicker as DefaultDatePickerWidget).setDateListener(ViewUpdateHandler(this, 3))
        val checkbox = binding.checkbox as TicketCheckboxLayoutBinding
        // Image and label of each option flip the same filter flag (ToggleClickListener), then the
        // option's group of checkboxes is redrawn.
        checkbox.imageOpen.setOnClickListener(ToggleClickListener(this, 1))
        checkbox.textOpen.setOnClickListener(ToggleClickListener(this, 12))
        checkbox.imageWinner.setOnClickListener(ToggleClickListener(this, 2))
        checkbox.textWinner.setOnClickListener(ToggleClickListener(this, 3))
        checkbox.imageLoser.setOnClickListener(ToggleClickListener(this, 4))
        checkbox.textLoser.setOnClickListener(ToggleClickListener(this, 5))
        checkbox.imageStandard.setOnClickListener(ToggleClickListener(this, 6))
        checkbox.textStandard.setOnClickListener(ToggleClickListener(this, 7))
        checkbox.imageBonus.setOnClickListener(ToggleClickListener(this, 8))
        checkbox.textBonus.setOnClickListener(ToggleClickListener(this, 9))
        checkbox.imageSportBonus.setOnClickListener(ToggleClickListener(this, 10))
        checkbox.textSportBonus.setOnClickListener(ToggleClickListener(this, 11))
        (binding.buttonSearch as Button).setOnClickListener{
            // The request uses the filter's current from/to and flags; the tickets found show in
            // the dialog's list.
            viewModel.makeRequest(
                true,
                0,
                viewModel.reportFilter.from,
                viewModel.reportFilter.to,
                viewModel.getFilter(),
            )
        }
    }

    /**
     * Redraws the standard, bonus and sport-bonus checkboxes from reportFilter after keeping one
     * rule: if standard and bonus are both off, all three flags are switched back on. sportBonus
     * alone does not satisfy the rule; e.g. standard=false, bonus=false, sportBonus=true becomes
     * all three true. It reads binding, so it may only run once the view is bound.
     */
    fun updateStandardBonusCheckboxes() {
        if (! viewModel.reportFilter.standard && ! viewModel.reportFilter.bonus){
            viewModel.reportFilter.standard = true
            viewModel.reportFilter.bonus = true
            viewModel.reportFilter.sportBonus = true
        }
        val checkbox = binding.checkbox as TicketCheckboxLayoutBinding
        checkbox.imageStandard.setImageResource(if (viewModel.reportFilter.standard) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        checkbox.imageBonus.setImageResource(if (viewModel.reportFilter.bonus) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        checkbox.imageSportBonus.setImageResource(if (viewModel.reportFilter.sportBonus) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
    }

    /**
     * Same pattern for the outcome group: clearing the last of open, winner and loser turns all
     * three back on, e.g. open=false, winner=false, loser=false becomes all true, so at least one
     * outcome is always selected when the images are redrawn.
     */
    fun updateWinnerLoserOpenCheckboxes() {
        if (! viewModel.reportFilter.open && ! viewModel.reportFilter.winner && ! viewModel.reportFilter.loser){
            viewModel.reportFilter.open = true
            viewModel.reportFilter.winner = true
            viewModel.reportFilter.loser = true
        }
        val checkbox = binding.checkbox as TicketCheckboxLayoutBinding
        checkbox.imageWinner.setImageResource(if (viewModel.reportFilter.winner) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        checkbox.imageLoser.setImageResource(if (viewModel.reportFilter.loser) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        checkbox.imageOpen.setImageResource(if (viewModel.reportFilter.open) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)

    }

    /**
     * Applies a date event to reportFilter and mirrors it in the matching picker; only
     * DateFromChangedEvent and DateToChangedEvent are handled, and any other l5_2 subtype throws
     * IllegalBranchException.
     */
    fun onDateChanged(event: l5_2) {
        when (event) {
            is DateFromChangedEvent -> {
                // The filter is written first so the picker shows the stored value, in the same
                // format used when the view was set up.
                viewModel.reportFilter.from = event.date
                ((binding.datePickers as DatePickersBinding).fromPicker as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.from))
            }
            is DateToChangedEvent -> {
                viewModel.reportFilter.to = event.date
                ((binding.datePickers as DatePickersBinding).toPicker as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(viewModel.reportFilter.to))
            }
            else -> throw IllegalBranchException(0)
        }
    }
}
