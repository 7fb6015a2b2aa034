package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.barcode.ScannerViewModel
import app.database.RoomQueryAction
import app.evtavio.ui.TicketDetailsFragment
import app.extensions.observe
import app.ticket.OpenScreenAction
import app.viewmodel2.TicketViewModel
import gh.FragmentPayoutRetailTicketBinding
import tickets.LimitAdapter
import tickets.OnTicketIdSelected
import views.ViewUtils

/** Retail (shop) ticket payout: look a ticket up by its id or a scanned code (the main activity's barcode launcher), and pay a winning one out with its payout code. */
class PayoutRetailTicketDialog : FragmentHost() {

    lateinit var binding: FragmentPayoutRetailTicketBinding
    val viewModel: TicketViewModel by viewModels()
    val scannerViewModel: ScannerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPayoutRetailTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openTicket = TicketEventHandler(this, 0)
        binding.ticketList.layoutManager = LinearLayoutManager(requireContext())
        binding.ticketList.adapter = LimitAdapter { event ->
            if (event is OnTicketIdSelected) openTicket(OpenScreenAction(ticketDetails(event.ticketId)))
        }
        binding.searchButton.setOnClickListener { scannerViewModel.setScannedCode(binding.ticketInput.text.toString().trim().ifEmpty { null }) }
        // The scan goes through the main activity's barcode launcher (camera permission asked first), whose result comes back in scannerViewModel.
        binding.scanButton.setOnClickListener(CameraClickListener(this, 0))
        val onResult = RoomQueryAction(18, this, binding)
        binding.confirmWidget.onConfirm = { result -> onResult.invoke(result) }
        observe(viewModel.retailTicketLiveData, TicketEventHandler(this, 1), TicketEventHandler(this, 2))
        observe(viewModel.payoutLiveData, TicketEventHandler(this, 3), TicketEventHandler(this, 4))
        val onScanned = TicketEventHandler(this, 5)
        scannerViewModel.scannedCode.observe(viewLifecycleOwner) { code -> onScanned(code) }
    }

    fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(context, view)

    private fun ticketDetails(ticketId: String) = TicketDetailsFragment().apply {
        arguments = Bundle().apply {
            putString("TICKET_ID", ticketId)
            putBoolean("IS_TEMPORARY_TICKET", false)
            putBoolean("SHOULD_FETCH", true)
        }
    }
}
