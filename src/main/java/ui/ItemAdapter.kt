package ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Adapter of an [ItemListFragment]: one text row per item. */
class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {
    private var items: List<Any?> = emptyList()

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun submitList(list: List<Any?>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = items[position]?.toString()
    }

    override fun getItemCount(): Int = items.size
}
