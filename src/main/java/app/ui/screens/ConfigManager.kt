package app.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import bindings.FakeFirstItemBinding

/**
 * The Keno screen (FragmentNavigator.showKeno): how many numbers to pick ([gameId]) and how many
 * draws to play ([drawId]), each a row of choices (SelectionClickListener), the balls screen it
 * opens with them (TagClickListener kinds 0 to 2) and the other games (kind 3).
 */
class ConfigManager : InjectedFragmentBaseB() {

    lateinit var binding: FragmentKenoBinding
    @JvmField var gameId = 5
    @JvmField var drawId = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKenoBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (index in 0 until 10) {
            binding.numberRow.root.addView(choice(index, SelectionClickListener(this, index, 0)))
            binding.gameRow.root.addView(choice(index, SelectionClickListener(this, index, 1)))
        }
        binding.play.setOnClickListener(TagClickListener(this, 0))
        binding.otherGames.setOnClickListener(TagClickListener(this, 3))
        onSelectionClick(gameId, gameId, binding.numberRow, "NUMBER_SELECTION")
        onSelectionClick(drawId, drawId, binding.gameRow, "GAME_SELECTION")
    }

    private fun choice(index: Int, listener: View.OnClickListener): Button {
        val button = Button(requireContext())
        button.text = (index + 1).toString()
        button.setOnClickListener(listener)
        return button
    }

    /** [value] chosen on [row] ([key]: the numbers to pick or the draws), in place of [previous]. */
    fun onSelectionClick(value: Int, previous: Int, row: FakeFirstItemBinding, key: String) {
        if (key == "NUMBER_SELECTION") gameId = value else drawId = value
        row.root.getChildAt(previous - 1)?.isSelected = false
        row.root.getChildAt(value - 1)?.isSelected = true
    }
}
