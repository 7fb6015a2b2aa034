package app.adapters

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.DonationUI

/**
 * The donation dialog's causes, the one donated to checked ([selected]); a tap checks a row and
 * hands its cause to [onSelected]. [items] is replaced as a whole, then [c] redraws the list.
 */
class DonationsListAdapter(private val onSelected: (DonationUI) -> Unit) : RecyclerView.Adapter<DonationsListAdapter.Holder>() {

    var items: List<Any?> = emptyList()

    var selected: DonationUI? = null

    class Holder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    /** Redraws the whole list. */
    fun c() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(RadioButton(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cause = items[position] as DonationUI
        holder.button.text = cause.name
        holder.button.isChecked = cause.id == selected?.id
        holder.button.setOnClickListener {
            selected = cause
            onSelected(cause)
            c()
        }
    }
}
