/*
 * A collapsible bet-builder panel that shows the current selections, their total price and count,
 * and reports user actions as PellaDexEvents through listener. onFinishInflate inflates the
 * layout, sets the translated labels and wires the header, clear-all and adapter callbacks. bind
 * must follow inflation; it refreshes the state, the totals and the list. expanded and
 * enabledButton are fields shared between click handlers and the collapse and header-background
 * methods.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.pelladex

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import databinding.WidgetBetBuilderBinding
import formatting.DateFormatter
import formatting.TextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.coroutines3.PellaDexUiState
import selections.BetBuilderSelectionAdapter
import views.ViewUtils

class PellaDexDialog(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private val translator: (Int) -> String = TextFormatter.getTranslator(this.context)
    private lateinit var binding: WidgetBetBuilderBinding
    private var state: PellaDexUiState? = null
    private var expanded = false
    private var enabledButton = false

    var listener: ((PellaDexEvents) -> Unit)? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated without attaching and then added, so binding is created with bind
        // on that child view.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_bet_builder, this, false)
        addView(view)
        binding = WidgetBetBuilderBinding.bind(view)

        binding.textViewAddToBetSlip.text = translator.invoke(R.string.bb_add_to_betslip)
        binding.textViewCustomBetTitle.text = translator.invoke(R.string.bb_title_min_two_selection)
        binding.textViewTopTitle.text = translator.invoke(R.string.bb_header)
        binding.textViewClearAll.text = translator.invoke(R.string.bb_clear_all)
        binding.textViewMySelection.text = translator.invoke(R.string.bb_my_selection)

        if (binding.recyclerViewItems.adapter == null) {
            binding.recyclerViewItems.adapter = BetBuilderSelectionAdapter {
                listener?.invoke(it)
            }
        }
        binding.textViewClearAll.setOnClickListener {
            listener?.invoke(
                PellaDexEvents.RemoveAllEvent
            )
        }

        // The click fires even when the button is disabled; the event carries enabledButton and
        // the binding so the listener can decide what to do.
        binding.headerBackground2.setOnClickListener {
            listener?.invoke(
                PellaDexEvents.AddToBetSlipEvent(
                    state?.selectionItems ?: emptyList(), this.enabledButton, binding
                )
            )
        }
        // The arrow points down while expanded and up while collapsed, the same mapping that
        // updateArrow uses.
        binding.headerBackground1.setOnClickListener {
            expanded = !expanded
            ViewUtils.setVisible(binding.groupContent, expanded)
            binding.imageArrow.setImageResource(if (expanded) R.drawable.ic_bb_arrow_down else R.drawable.ic_bb_arrow_up)
        }
    }

    fun bind(data: PellaDexUI) {
        // Must be set before updateHeaderBackground reads it below.
        this.enabledButton = data.isEnabledButton
        // The selections "add to bet slip" hands on.
        state = PellaDexUiState(data.selections)
        binding.textViewCustomBetPrice.text = DateFormatter.formatPrice(data.totalPrice)
        binding.textViewCount.text = data.calculatedItems.toString()
        updateHeaderBackground()
        // Adding to the bet slip needs at least two selections
        ViewUtils.setVisible(binding.groupAddToBetSlip, data.calculatedItems > 1)
        binding.textViewCustomBetTitle.text = translator.invoke(
            if (data.calculatedItems > 1) R.string.bb_title else R.string.bb_title_min_two_selection
        )
        (binding.recyclerViewItems.adapter as BetBuilderSelectionAdapter?)?.submitList(data.selections)
        // The scroll is queued on the main dispatcher instead of running inline inside bind.
        GlobalScope.launch(Dispatchers.Main) {
            binding.recyclerViewItems.scrollToPosition(0)
        }
    }

    fun collapse() {
        expanded = false
        ViewUtils.setVisible(binding.groupContent, expanded)
        updateArrow()
    }

    fun updateArrow() {
        binding.imageArrow.setImageResource(if (expanded) R.drawable.ic_bb_arrow_down else R.drawable.ic_bb_arrow_up)
    }

    fun updateHeaderBackground() {
        binding.headerBackground2.setBackgroundResource(if (enabledButton) R.drawable.bg_pelladex_right_header else R.drawable.bg_pelladex_right_header_disabled)
    }

    // Single event screen (SingleEventFragment): hears of the bet builder state changes.
    var onStateChange: ((Any?) -> Unit)? = null

    /** Empties the bet builder and folds it. */
    fun reset() {
        state = null
        // Binding a default PellaDexUI redraws the panel from its default values and replaces
        // state again; collapse then hides the content and resets the arrow.
        bind(PellaDexUI())
        collapse()
    }
}
