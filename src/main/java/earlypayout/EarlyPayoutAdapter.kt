package earlypayout

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.SportUI

/** Sports offering early payout. A tap on a row goes to [listener]. */
class EarlyPayoutAdapter(val listener: (SportUI) -> Unit) : ListAdapter<SportUI, EarlyPayoutAdapter.Holder>(ItemDiffCallback<SportUI>(10)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener(ViewClickHandler(27, this, item))
    }
}
