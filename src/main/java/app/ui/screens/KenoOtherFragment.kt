package app.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.ui.MatchDetailsSelectionAdapter
import app.viewmodel2.BettingViewModel
import app.viewmodel2.TicketViewModel

/** The Keno other-games screen (TagClickListener kind 3): the other games' markets (ResultCallback). */
class KenoOtherFragment : InjectedFragmentBaseC() {

    lateinit var binding: FragmentKenoOtherBinding
    @JvmField val sourceLazy: Lazy<BettingViewModel> = viewModels()
    @JvmField val ticketLazy: Lazy<TicketViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKenoOtherBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = MatchDetailsSelectionAdapter(ResultCallback(this, 2))
    }
}
