package donationlist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.DonationUI

/** The donation causes; a tap on a row goes to [onEvent] as a DonationEvent. */
class DonationListAdapter(@JvmField val onEvent: (DonationEvent) -> Any?) :
    ListAdapter<DonationUI, DonationListAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener { onEvent(DonationEvent(item)) }
    }

    private object Diff : DiffUtil.ItemCallback<DonationUI>() {
        override fun areItemsTheSame(oldItem: DonationUI, newItem: DonationUI): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DonationUI, newItem: DonationUI): Boolean = oldItem == newItem
    }
}
