package app.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.ui.MatchDetailsSelectionAdapter
import app.viewmodel2.BettingViewModel
import app.viewmodel2.KenoBallsLoader
import app.viewmodel2.TicketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Success
import state.Event2

/**
 * The Keno other-games screen (TagClickListener kind 3): the other games' markets of the next Keno draw
 * (ResultCallback 0), loaded for the draw's id (ResultCallback 1: the first draw that has not started, and
 * the one after it once that one starts).
 */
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
        val viewModel = sourceLazy.value
        viewModel.profileResult.observe(viewLifecycleOwner) { ResultCallback(this, 0).invoke(data(it)) }
        // The draw's id (KenoBallsLoader.loadKenoId), then the next draw's (LaunchAndReport kind 0).
        viewModel.kenoLiveData.observe(viewLifecycleOwner) { ResultCallback(this, 1).invoke(data(it) as? Long) }
        viewModel.errorState.observe(viewLifecycleOwner) { ResultCallback(this, 1).invoke(data(it) as? Long) }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runCatching { viewModel.saveVirtualDraws("KENO") }
            KenoBallsLoader(viewModel).loadKenoId()
        }
    }

    private fun data(event: Any?): Any? = ((event as? Event2)?.content as? Success<*>)?.data
}
