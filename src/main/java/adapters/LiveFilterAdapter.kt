package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.i18n.Translator
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI

/** Lists the live sort options; a tap makes the tapped option the [selectedFilter]. */
class LiveFilterAdapter(diffCallback: DiffUtil.ItemCallback<LiveSportFilterUI>) :
    ListAdapter<LiveSportFilterUI, LiveFilterAdapter.Holder>(diffCallback) {

    @JvmField var selectedFilter: Int = 1

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = Translator.translate(item.name)
        holder.text.isChecked = item.id == selectedFilter
        holder.text.setOnClickListener {
            selectedFilter = item.id
            notifyDataSetChanged()
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveSportFilterUI>() {
            override fun areItemsTheSame(oldItem: LiveSportFilterUI, newItem: LiveSportFilterUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LiveSportFilterUI, newItem: LiveSportFilterUI) = oldItem == newItem
        }
    }
}
