package app.report

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseFragment
import androidx.fragment.app.viewModels
import app.braratro.BraraTroClickState
import app.functions.ApproveCallback
import app.home.HomeFragment
import app.model.ErrorModel
import app.obrevo.dialog.DefaultPayinDialog
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketViewModel3
import app.viewmodel2.submitTicket
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import resource.CredentialNotAvailable
import resource.Success
import state.Event2
import java.util.Locale

/**
 * The bet slip, in the right drawer the activity's ticket button opens: the selections picked
 * (each with its remove button), the type (single bets or a combination), the stake, the total
 * odds, the possible win and the balance, the default stake and the place button. The slip is
 * kept by the server for the player; it is loaded again whenever the drawer opens.
 */
class TicketReportFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ticket_report, container, false)
    val reportViewModelLazy: Lazy<TicketViewModel3> = viewModels()
    val ticketViewModel: TicketViewModel by viewModels()

    /** True from the place button until the stake is stored: then the ticket is submitted. */
    private var placing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ticketViewModel
        ViewCompat.requireViewById<Button>(view, R.id.bet_slip_place).setOnClickListener {
            val stake = ViewCompat.requireViewById<EditText>(view, R.id.bet_slip_stake).text.toString().toDoubleOrNull() ?: 0.0
            placing = true
            message("")
            vm.applyStakeChange(stake)
        }
        ViewCompat.requireViewById<Button>(view, R.id.bet_slip_default_stake).setOnClickListener {
            DefaultPayinDialog().show(parentFragmentManager, "DEFAULT_PAYIN_DIALOG")
        }
        vm.betSlipLiveData.observe(viewLifecycleOwner) { event -> (event.getContentIfNotHandled() as? Success<*>)?.data?.let { show(it as JsonObject) } }
        // A selection added or removed, or the stake stored: the slip is loaded again; a stored stake goes on to the ticket.
        vm.pendingStatus.observe(viewLifecycleOwner) { event -> (event as? Event2)?.getContentIfNotHandled()?.let { result -> failed(result) ?: vm.loadBetSlip() } }
        vm.stakeLiveData.observe(viewLifecycleOwner) { event ->
            if (event is Event2) {
                val result = event.getContentIfNotHandled() ?: return@observe
                if (result is Success<*> && result.loading) return@observe
                if (failed(result) == null && placing) vm.submitTicket(selectedType(), false, false)
                if (result !is Success<*>) placing = false
            }
            vm.loadBetSlip()
        }
        vm.loadingLiveData.observe(viewLifecycleOwner) { event -> (event as? Event2)?.getContentIfNotHandled()?.let { placed(it) } }
        (requireActivity().findViewById<View>(R.id.drawer_layout) as? DrawerLayout)?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                if (drawerView.findViewById<View>(R.id.bet_slip_place) != null) vm.loadBetSlip()
            }
        })
        vm.loadBetSlip()
    }

    /** 1: single bets, 2: a combination. */
    private fun selectedType(): Int =
        if (ViewCompat.requireViewById<RadioGroup>(requireView(), R.id.bet_slip_type).checkedRadioButtonId == R.id.bet_slip_single) TYPE_SINGLE else TYPE_COMBINATION

    private fun show(slip: JsonObject) {
        val root = requireView()
        val rows = ViewCompat.requireViewById<LinearLayout>(root, R.id.bet_slip_items)
        rows.removeAllViews()
        for (element in slip.getAsJsonArray("items")) {
            val item = element.asJsonObject
            val row = LinearLayout(requireContext())
            row.addView(TextView(requireContext()).apply {
                text = "${item.get("event").asString}: ${item.get("name").asString} @ ${item.get("odds").asString}"
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(Button(requireContext()).apply {
                text = "✕"
                setOnClickListener { ticketViewModel.removeSelection(item.get("selectionId").asString) }
            })
            rows.addView(row)
        }
        // The boosts the slip holds now (none once its ticket is placed): the home screen's boost cards show them.
        BraraTroClickState.update(slip)
        (parentFragmentManager.findFragmentByTag("HOME_FRAGMENT") as? HomeFragment)?.braraTroAdapterRef?.get()?.notifyDataSetChanged()
        val stake = ViewCompat.requireViewById<EditText>(root, R.id.bet_slip_stake)
        if (!stake.hasFocus()) stake.setText(amount(slip.get("stake")))
        ViewCompat.requireViewById<TextView>(root, R.id.bet_slip_totals).text =
            getString(R.string.bet_slip_totals, slip.get("totalOdds").asString, amount(slip.get("possibleWin")))
        ViewCompat.requireViewById<TextView>(root, R.id.bet_slip_balance).text = getString(R.string.bet_slip_balance, amount(slip.get("balance")))
    }

    private fun placed(result: resource.Resource<*>) {
        if (result is Success<*>) {
            if (result.loading) return
            placing = false
            message(getString(R.string.bet_slip_placed))
            ticketViewModel.loadBetSlip()
            return
        }
        placing = false
        val error = (result as CredentialNotAvailable).reason as? ErrorModel
        if (error?.errorCode == "ODDS_CHANGED") {
            // The slip now has the new odds: the player accepts them (the ticket goes again) or not.
            ticketViewModel.loadBetSlip()
            (requireActivity() as HomeActivity).navigator.showApproveBottomSheet(getString(R.string.bet_slip_odds_changed),
                error.message.orEmpty(), getString(R.string.bet_slip_accept), getString(android.R.string.cancel), REQUEST_ODDS_CHANGED,
                ApproveCallback { _, approved -> if (approved) ticketViewModel.submitTicket(selectedType(), false, true) })
        } else {
            failed(result)
        }
    }

    /** Shows a refusal's message; null when [result] is no refusal. */
    private fun failed(result: resource.Resource<*>): Unit? {
        if (result !is CredentialNotAvailable) return null
        val reason = result.reason
        message((reason as? ErrorModel)?.message ?: (reason as? Throwable)?.message ?: reason.toString())
        return Unit
    }

    private fun message(text: String) {
        ViewCompat.requireViewById<TextView>(requireView(), R.id.bet_slip_message).text = text
    }

    private fun amount(value: JsonElement?): String = String.format(Locale.US, "%.2f", value?.asDouble ?: 0.0)

    companion object {
        const val TYPE_SINGLE = 1
        const val TYPE_COMBINATION = 2
        const val REQUEST_ODDS_CHANGED = 31
    }
}
