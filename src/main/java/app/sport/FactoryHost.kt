package app.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentEarlyPayoutBinding
import app.extensions.observe
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import pk.EarlyPayoutAdapter

/** Early-payout offers of a sport (argument SPORT_ID): one row an event; a tap opens the match. Its Hilt base is [SportInjectedFragment]. */
class FactoryHost : SportInjectedFragment() {

    /** The screen's views; set when the view is created. */
    lateinit var binding: FragmentEarlyPayoutBinding

    val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEarlyPayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = EarlyPayoutAdapter { eventId -> navigator.showMatchDetails(eventId.toLong()) }
        observe(viewModel.sportEarlyPayouts, { rows ->
            (binding.recyclerView.adapter as EarlyPayoutAdapter).submitList((rows as List<*>).filterIsInstance<MatchDetailsUI>())
        })
        viewModel.loadEarlyPayouts(requireArguments().getLong("SPORT_ID"))
    }
}
