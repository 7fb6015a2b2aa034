package selections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.BraraTroDiffCallback
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexEvents
import databinding.RowBetBuilderSelectionBinding

/** Selections of the bet builder widget; the remove icon asks the owner to drop that selection. */
class BetBuilderSelectionAdapter(val onEvent: (PellaDexEvents) -> Unit) :
    ListAdapter<PellaDexRequest, BetBuilderSelectionAdapter.Holder>(DIFF) {

    companion object {
        private val BY_ID = BraraTroDiffCallback(26)

        /** The bet builder rows are compared like kind 26 of BraraTroDiffCallback. */
        val DIFF = object : DiffUtil.ItemCallback<PellaDexRequest>() {
            override fun areItemsTheSame(oldItem: PellaDexRequest, newItem: PellaDexRequest) = BY_ID.areItemsTheSame(oldItem, newItem)
            override fun areContentsTheSame(oldItem: PellaDexRequest, newItem: PellaDexRequest) = BY_ID.areContentsTheSame(oldItem, newItem)
        }
    }

    class Holder(val binding: RowBetBuilderSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowBetBuilderSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val selection = getItem(position)
        holder.binding.textViewGameName.text = selection.gameName
        holder.binding.textViewName.text = selection.name
        holder.binding.imageRemove.setOnClickListener { onEvent(PellaDexEvents.RemoveSelectionEvent(selection)) }
    }
}
