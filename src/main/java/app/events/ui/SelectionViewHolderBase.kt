/*
 * Holds the expand state and per-selection binding that selection-group view holders share. bind
 * sets expanded according to whether the group's collapsed id is in the parent adapter's
 * collapsedIds. Subclasses call it first, then pass lists of five views to bindSelection.
 * bindSelection fills name and price, colors them by selected and active state, starts or clears
 * the odds-change arrow animation, and sets or clears click listeners. Arrow animation jobs are
 * kept per holder so that binding again cancels the previous job.
 */
package app.events.ui

import a30.l1_2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import custombet.CustomBetMarketSelections
import app.extensions.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class SelectionViewHolderBase(
    val parent: EarlyPayoutInfoAdapter,
    private val binding: ViewBinding,
) : BaseMatchDetailsViewHolder(binding) {

    /**
     * Read by bindSelection and by subclasses; it keeps its previous value when bind receives a
     * selection of another type.
     */
    @JvmField
    var expanded = false

    /**
     * One animation job per up-arrow view; bindSelection removes and cancels the old job before it
     * may start another.
     */
    private val arrowJobs = HashMap<View, Job>()


    override fun bind(item: MatchDetailsUI, selection: MatchDetailsUI?, match: MatchDetailsUI?) {
        val set = parent.collapsedIds
        // Expanded unless the group's collapsedId is in the parent's set; a collapsedId found in
        // collapsedIds gives false.
        expanded = when (selection) {
            is SelectionGroupUI -> !set.contains(selection.collapsedId)
            is SelectionPlayerMarketGroupUI -> !set.contains(selection.collapsedId)
            else -> {
                // Any other selection type returns without changing expanded.
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun bindSelection(
            holder: SelectionViewHolderBase,
            binding: List<View>,
            selection: SelectionUI,
        ) {
            val listener = holder.parent
            // A custom bet selection counts as selected when its id is in the custom bet id set;
            // other selections use inTicket.
            val isSelected =
                if (selection.isCustomBet) {
                    CustomBetMarketSelections.selectionsIds.contains(selection.id)
                } else {
                    selection.inTicket
                }
            (binding[4] as TextView).visibility = View.GONE
            (binding[4] as TextView).text = selection.name
            (binding[0] as TextView).text = selection.name
            (binding[1] as TextView).text = selection.price

            // oddsChange 3 drives the up arrow and 4 the down arrow, and the same value is passed
            // to OddsAnimationCoroutine as its mode.
            val isPriceIncreased = selection.oddsChange == 3
            val isPriceDecreased = selection.oddsChange == 4
            val arrowUp = binding[2] as ImageView //Arrow pointing up
            val arrowDown = binding[3] as ImageView //Arrow pointing down
            // Any exception in this block is caught and ignored, so binding still goes on to set
            // colors and listeners.
            try {
                // Cancels this arrow's earlier job first, so binding again does not leave two
                // animations running on the same views.
                holder.arrowJobs.remove(arrowUp)?.cancel()
                var myHandlers: Job? = null
                // oddsChange 5 or a collapsed holder clears and hides both arrows, 6 starts
                // nothing and leaves them as they are, and any other value starts the animation.
                if (selection.oddsChange != 5 && holder.expanded) {
                    when (selection.oddsChange) {
                        6 -> {

                        }
                        else -> {
                            // The launch is scoped to l1_2.d. Its job is kept on the holder by
                            // arrow and cancelled when that selection's arrows are bound again.
                            holder.arrowJobs[arrowUp] = l1_2.d.launch(kotlinx.coroutines.Dispatchers.Main) {
                                myHandlers = launch {
                                    OddsAnimationCoroutine(
                                        selection.oddsChange,
                                        arrowUp,
                                        arrowDown
                                    ).run()
                                }
                            }
                        }
                    }
                } else {
                    arrowUp.clearAnimation()
                    arrowDown.clearAnimation()
                    arrowUp.visibility = View.GONE
                    arrowDown.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            (binding[2] as ImageView).setVisible(
                isPriceIncreased && !isSelected && selection.isActive && holder.expanded
            )
            (binding[3] as ImageView).setVisible(
                isPriceDecreased && !isSelected && selection.isActive && holder.expanded
            )
            (binding[0] as TextView).setTextColor(
                holder.itemView.context.getColor(
                    when {
                        // Selected takes priority over inactive: a selected but inactive selection
                        // still gets the selected color.
                        isSelected -> EarlyPayoutInfoAdapter.selectedTextColor
                        !selection.isActive -> EarlyPayoutInfoAdapter.inactiveTextColor
                        else -> EarlyPayoutInfoAdapter.nameTextColor
                    }
                )
            )
            (binding[1] as TextView).setTextColor(
                holder.itemView.context.getColor(
                    when {
                        isSelected -> EarlyPayoutInfoAdapter.selectedTextColor
                        !selection.isActive -> EarlyPayoutInfoAdapter.inactiveTextColor
                        else -> EarlyPayoutInfoAdapter.priceTextColor

                    }
                )
            )
            (binding[0] as TextView).setBackgroundColor(
                holder.itemView.context.getColor(
                    when {
                        isSelected -> EarlyPayoutInfoAdapter.selectedBackgroundColor
                        else -> EarlyPayoutInfoAdapter.nameBackgroundColor
                    }
                )
            )
            (binding[1] as TextView).setBackgroundColor(

                holder.itemView.context.getColor(
                    when {
                        isSelected -> EarlyPayoutInfoAdapter.selectedBackgroundColor
                        else -> EarlyPayoutInfoAdapter.priceBackgroundColor
                    }
                )
            )
            // Listeners are set only for clickable, active selections and cleared otherwise, so a
            // view bound again does not keep an earlier selection's listener; the three views pass
            // indices 0, 1 and 2.
            if (selection.clickable && selection.isActive) {

                (binding[0] as TextView).setOnClickListener(
                    OnItemClickListener(
                        selection,
                        listener,
                        0
                    )
                )
                (binding[1] as TextView).setOnClickListener(
                    OnItemClickListener(
                        selection,
                        listener,
                        1
                    )
                )
                (binding[4] as TextView).setOnClickListener(
                    OnItemClickListener(
                        selection,
                        listener,
                        2
                    )
                )
            } else {
                (binding[0] as TextView).setOnClickListener(null)
                (binding[1] as TextView).setOnClickListener(null)
                (binding[4] as TextView).setOnClickListener(null)
            }
        }
    }
}
