/*
 * Shows EventPosition rows in a RecyclerView, each with the item's name and four selection slots,
 * and highlights the row whose name matches selectedEvent. ListAdapter diffs each submitted list
 * with DIFF_CALLBACK. Every holder keeps a reference to this adapter, so binding can read
 * selectedEvent and the click listener can hand the adapter on.
 */
package app.event.selection

import app.events.ui.ActionHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.f_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.EventPosition
import binding.RowChooseEventHeaderBinding
import app.diff.ItemDiffCallback

class EventPositionAdapter(val selectedEvent: EventPosition?, val clickCallback: ActionHandler): ListAdapter<EventPosition, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<EventPosition> = ItemDiffCallback(27)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holders get this adapter so their binding code can reach selectedEvent.
        return EventPositionViewHolder(this, RowChooseEventHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as EventPositionViewHolder).run {
            with(binding) {
                gameName.text = item.name
                // The four slots are filled from the same item by index 0 to 3.
                EventPositionViewHolder.bindSelection(selection1, 0, item)
                EventPositionViewHolder.bindSelection(selection2, 1, item)
                EventPositionViewHolder.bindSelection(selection3, 2, item)
                EventPositionViewHolder.bindSelection(selection4, 3, item)
                // Rows match by name, not by identity. When selectedEvent is null, a row whose
                // name is not null is never highlighted.
                val isSelectedEvent = item.name == eventAdapter.selectedEvent?.name
                // The three colors switch together: a selected row gets white text on dark red
                // with a light red strip, and other rows get grey text on white over dark blue.
                gameName.setTextColor(root.context.getColor(if (isSelectedEvent) R.color.my_custom_white_color else R.color.grey_dark_11))
                gameName.setBackgroundColor(root.context.getColor(if (isSelectedEvent) R.color.event_selection_red_dark else R.color.my_custom_white_color))
                selectionBg.setBackgroundColor(root.context.getColor(if (isSelectedEvent) R.color.event_selection_red_light else R.color.dark_blue_142D35))
                // The listener reads the adapter position at click time and is replaced on every bind.
                root.setOnClickListener { v ->
                    val currentPosition = bindingAdapterPosition
                    // A holder that is stale or removed reports NO_POSITION, so a click on it is
                    // dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) f_2(eventAdapter, currentPosition, 4).onClick(v)
                }
            }
        }
    }
}
