package app.ui.screens

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BettingViewModel
import app.viewmodel2.KenoBallSelectionLambda
import app.viewmodel2.KenoBallsLoader
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.CredentialNotAvailable
import resource.Success
import state.Event2

/**
 * The Keno balls screen (FragmentNavigator.showKenoBalls): the 80 balls; a tap puts a ball in the
 * queue or takes it out (at most NUMBER_SELECTION balls, the oldest dropped), and the queue goes on
 * the ticket for GAME_SELECTION draws (KenoBallSelectionLambda).
 */
class FragmentComponent : InjectedFragmentBaseA() {

    lateinit var binding: FragmentKenoBallsBinding
    @JvmField var selectedIndex = 0
    private val viewModel: BettingViewModel by viewModels()

    /** The screen's events (SelectRange, OpenRight). */
    val events = MutableLiveData<Any>()

    fun postEvent(event: Any) {
        events.value = event
    }

    fun getNavigationHelper(): HomeActivity? = activity as? HomeActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKenoBallsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val numbers = requireArguments().getInt("NUMBER_SELECTION")
        val draws = requireArguments().getInt("GAME_SELECTION")
        viewModel.ballsLiveData.observe(viewLifecycleOwner) { showBalls(it, numbers) }
        viewModel.ticketState.observe(viewLifecycleOwner) { showBalls(it, numbers) }
        viewModel.bonusState.observe(viewLifecycleOwner) { event ->
            val result = (event as Event2).content
            if (result is CredentialNotAvailable) showError(result.toString())
        }
        binding.addToTicket.setOnClickListener {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = KenoBallSelectionLambda(viewModel, draws, numbers, 0))
        }
        binding.openTicket.setOnClickListener(GameNavClickListener(this, 1))
        binding.back.setOnClickListener(GameNavClickListener(this, 2))
        // A new game starts with no picks: the last game's are cleared before the balls show.
        viewModel.viewModelScope.launch(Dispatchers.IO) { KenoBallsLoader(viewModel).run { loadVirtualBalls(); loadKenoBalls() } }
    }

    /** Shows the balls of [event] (a Success with the ball list), the picked ones in their picked look. */
    private fun showBalls(event: Any?, numbers: Int) {
        val balls = ((event as Event2).content as? Success<*>)?.data as? List<KenoBallUI> ?: return
        binding.balls.removeAllViews()
        for (ball in balls) {
            val view = TextView(requireContext())
            view.text = ball.number.toString()
            view.gravity = Gravity.CENTER
            view.layoutParams = GridLayout.LayoutParams().apply { width = 90; height = 90 }
            view.setBackgroundResource(if (ball.isSelected) ball.selectedBackground else ball.background)
            view.isSelected = ball.isSelected
            view.setOnClickListener {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = KenoBallSelectionLambda(viewModel, ball.number, numbers, 1))
            }
            binding.balls.addView(view)
        }
    }
}
