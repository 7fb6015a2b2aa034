package app.click

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import bindings.ItemBetBoostPlaceholderBinding
import boost.BoostActionListener
import gh.ComponentEntryPointB

/**
 * Bet boost (BraraTro) cards: a placeholder card while boosts load, else a boosted event's card
 * ([compact] cards are the narrow ones). A card's actions (open the match, add the boost to the
 * ticket, take it off) go to [listener] with the card's position set.
 */
open class BraraTroState(
    @JvmField val compact: Boolean,
    val listener: (Any?) -> Unit
) : RecyclerView.Adapter<BraraTroViewHolder>() {

    var currentList: List<Any?> = emptyList()
        private set

    /** Replaces the cards (boosted events or placeholders). */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<*>?) {
        currentList = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int = if (currentList[position] is BraraTroPlaceHolderUI) 0 else maxOf(currentList.maxOfOrNull { (it as? BraraTroEventUI)?.selections?.size ?: 1 } ?: 1, 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BraraTroViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            BraraTroPlaceholderViewHolder(this, ItemBetBoostPlaceholderBinding.inflate(inflater, parent, false))
        } else {
            lateinit var holder: BraraTroEventViewHolder
            holder = BraraTroEventViewHolder(cardState { holder.bindingAdapterPosition }, ComponentEntryPointB.inflate(inflater, parent, false))
            holder
        }
    }

    override fun onBindViewHolder(holder: BraraTroViewHolder, position: Int) {
        holder.bind(currentList[position] as BraraTroUI)
    }

    /** The state a card is bound with: its width, one row per selection of the longest boost, and its actions stamped with its position. */
    private fun cardState(positionOf: () -> Int): AvailabilityFragment {
        val rows = currentList.maxOfOrNull { (it as? BraraTroEventUI)?.selections?.size ?: 1 } ?: 1
        return BoostActionListener(compact, maxOf(rows, 1)) { action ->
            when (action) {
                is AddSelection -> action.position = positionOf()
                is RemoveSelection -> action.position = positionOf()
            }
            listener(action)
        }
    }
}
