package luckydraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.t0_2
import app.data.LocalePreferences
import app.events.ui.EarlyPayoutInfoAdapter
import app.viewmodel2.BettingViewModel
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.LuckySixResultUI
import dialogs.AuthDialog

/**
 * The Lucky Six screen (FragmentNavigator.showLuckySix): the 48 numbers to pick (NumberClickListener
 * kind 0), the colour groups (kind 1), random and clear, the number of draws to play
 * (DrawButtonClickListener kinds 0 to 2), the picks put on the ticket (kind 3), and the last draws'
 * results (DrawResultObserver kind 0).
 */
class ConfigManager : InjectedFragment() {

    lateinit var binding: FragmentLuckySixBinding
    @JvmField var resultsAdapter: t0_2<LuckySixResultUI>? = null
    @JvmField val ticketViewModel: Lazy<TicketViewModel> = activityViewModels()
    private val bettingViewModel: BettingViewModel by viewModels()

    /** The numbers picked; each change goes to the view model, which puts them on the ticket. */
    @JvmField val numberSelection = LocalePreferences(0, { numbers: List<Int> -> bettingViewModel.luckySixNumbers = ArrayList(numbers) }, null)

    fun getViewModel(): BettingViewModel = bettingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLuckySixBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (position in 0 until lottery.AccountFragment.numberRange.last) {
            val ball = TextView(requireContext())
            ball.text = (position + 1).toString()
            ball.gravity = android.view.Gravity.CENTER
            ball.layoutParams = GridLayout.LayoutParams().apply { width = 96; height = 96 }
            ball.setOnClickListener(NumberClickListener(this, position, 0))
            binding.numbers.addView(ball)
        }
        // One button per colour: the colour of the numbers 1 to 8.
        for (position in 0 until 8) {
            val colour = View(requireContext())
            colour.layoutParams = LinearLayout.LayoutParams(72, 72)
            colour.setBackgroundResource(BallBackgroundResolver.instance.getBallBackground(position + 1, true))
            colour.setOnClickListener(NumberClickListener(this, position, 1))
            binding.colours.addView(colour)
        }
        binding.random.setOnClickListener(DrawButtonClickListener(this, 0))
        binding.clear.setOnClickListener(DrawButtonClickListener(this, 1))
        binding.draws.setOnClickListener(DrawButtonClickListener(this, 2))
        binding.ticket.setOnClickListener(DrawButtonClickListener(this, 3))

        resultsAdapter = LuckySixResultsAdapter()
        binding.results.layoutManager = LinearLayoutManager(requireContext())
        binding.results.adapter = resultsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = EarlyPayoutInfoAdapter(false, true) { DrawResultObserver(this, 3).invoke(it) }

        bettingViewModel.luckySixResults.observe(viewLifecycleOwner) { DrawResultObserver(this, 0).invoke(it) }
        bettingViewModel.loadLuckySixResults()
        refreshState()
    }

    /** Shows the numbers picked: each ball in its colour when picked, blank when not. */
    fun updateSelection() {
        val numbers = numberSelection.getNumbers()
        for (position in 0 until binding.numbers.childCount) {
            binding.numbers.getChildAt(position).setBackgroundResource(
                BallBackgroundResolver.instance.getBallBackground(position + 1, numbers.contains(position + 1)))
        }
        binding.picked.text = if (numbers.isEmpty()) "Pick 6 numbers" else numbers.joinToString(" ")
    }

    /** Shows the picks and the number of draws they play. */
    fun refreshState() {
        binding.draws.text = "Draws: " + bettingViewModel.luckySixDraws
        updateSelection()
    }

    /** The number of draws picked on the draws sheet. */
    fun onDrawSelected(choice: AuthDialog) {
        bettingViewModel.luckySixDraws = choice.number
        refreshState()
    }
}
