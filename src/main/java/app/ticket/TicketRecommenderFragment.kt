/*
 * Shows recommended tickets one at a time in a list, tracking the ticket on screen in currentIndex
 * and showing a "current/total" counter. When the view is created it sets translated texts, starts
 * loading recommended tickets, balance and ticket details, and observes the results to refresh the
 * list and the counter. The previous and next buttons move currentIndex within pendingTickets and
 * scroll the list. A scroll listener copies the visible position back into currentIndex when the
 * user scrolls by hand.
 */
package app.ticket

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.TicketDialogHost
import app.binding.LimitBinding
import app.common.LogUtil
import app.extensions.observe
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.common.R

internal class TicketRecommenderFragment : TicketBaseFragment() {

    val viewModel: TicketViewModel by viewModels()
    lateinit var binding: LimitBinding
    lateinit var colors: IntArray
    /**
     * Zero-based index into viewModel.pendingTickets of the ticket on screen, changed by the
     * buttons and by the scroll listener.
     */
    var currentIndex = 0

    /**
     * True when the ticket at currentIndex has any selection whose id is not in
     * LogUtil.selectedIds. Returns false for an empty list or an out-of-range index, so it never
     * reads past pendingTickets.
     */
    fun hasUnselectedSelections(): Boolean {
        if (viewModel.pendingTickets.isEmpty() || currentIndex >= viewModel.pendingTickets.size || currentIndex < 0) return false
        val selections =
            viewModel.pendingTickets[currentIndex].selections
        return selections.any { !LogUtil.selectedIds.contains(it.id) }
    }
    fun updateTicketCounter() {
        if (viewModel.pendingTickets.isEmpty()) {
            binding.textViewCurrentTicket.text = ""
            return
        }
        // The counter is one-based, so currentIndex 0 with three pending tickets shows "1/3". An
        // empty list clears the text instead of showing "1/0".
        val current = currentIndex + 1
        val total = viewModel.pendingTickets.size
        binding.textViewCurrentTicket.text = "$current/$total"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LimitBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewTickets.itemAnimator = null
        if (binding.recyclerViewTickets.adapter == null) {
            // Tapping an item passes its index to addTicketForIndex with true.
            binding.recyclerViewTickets.adapter = TicketDialogHost { index ->
                viewModel.addTicketForIndex(index, true)
            }
        }

        with(binding) {
            textViewTitle.text =
                translate(R.string.ticket_recommender_title)
            textViewDescription.text =
                translate(R.string.ticket_recommender_description)
            textViewPreviousTicket.text =
                translate(R.string.ticket_previous_ticket)
            textViewNextTicket.text =
                translate(R.string.ticket_next_ticket)
            buttonAddAll.text =
                translate(R.string.ticket_recommender_add_all)
            textViewEmpty.text =
                translate(R.string.label_ticket_recommender_empty)
        }

        // These requests start loading the data whose results arrive through the observers below.
        viewModel.loadRecommendedTickets()
        viewModel.balanceRequest.postValue(Unit)
        viewModel.ticketDetailsRequest.postValue(Unit)

        observe(viewModel.resultLiveData, {
            binding.recyclerViewTickets.adapter?.notifyDataSetChanged()
            updateTicketCounter()
        }, {})

        observe(viewModel.historySearchResult, {
            updateTicketCounter()
        }, {
            with(binding) {
                layoutEmptyScreen.visibility = View.VISIBLE
                recyclerViewTickets.visibility = View.GONE
                textViewEmpty.text = it?.toString()
            }
            updateTicketCounter()
        })

        binding.buttonAddAll.setOnClickListener {
            viewModel.addAllTickets()
        }
         binding.textViewPreviousTicket.setOnClickListener {
             // Stops at the first ticket, so the index never goes below 0.
             if (currentIndex <= 0) return@setOnClickListener
             --currentIndex
             binding.recyclerViewTickets.smoothScrollToPosition(currentIndex)
             updateTicketCounter()
         }

        binding.textViewNextTicket.setOnClickListener {
            // With three tickets the last valid index is 2, so Next stops there. With an empty
            // list, size - 1 is -1 and the click does nothing.
            if (currentIndex >= viewModel.pendingTickets.size - 1) return@setOnClickListener
            ++currentIndex
            binding.recyclerViewTickets.smoothScrollToPosition(currentIndex)
            updateTicketCounter()
        }

        // Two colors read from resources, or an empty array when the fragment has no context.
        colors = context?.let {
            intArrayOf(
                it.getColor(R.color.yellow_FCDDA6),
                it.getColor(R.color.yellow_FFA200)
            )
        } ?: intArrayOf()


        with(binding) {
            // The listener is added inside a post, so it is attached later on the UI thread, after
            // onViewCreated returns.
            textViewTitle.post {
                recyclerViewTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                        val layoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager ?: return
                        // Falls back to the first partly visible item when none is fully visible,
                        // for example when a ticket is taller than the list.
                        val newFirst = layoutManager.findFirstCompletelyVisibleItemPosition()
                            .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
                        // Scrolling by hand moves currentIndex to the first fully visible
                        // position, so the counter follows the list as well as the buttons.
                        if (currentIndex != newFirst) {
                            currentIndex = newFirst
                            updateTicketCounter()
                        }
                    }
                })
            }
        }
    }

}
