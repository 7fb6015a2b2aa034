package registration

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI

/** The items of a form field's drop-down. A tap on a row goes to [listener]. */
class DropDownItemAdapter(val listener: (DefaultEditTextUI) -> Unit) : ListAdapter<DefaultEditTextUI, DropDownItemAdapter.Holder>(ItemDiffCallback<DefaultEditTextUI>(1)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.id
        holder.text.setOnClickListener(ViewClickHandler(0, this, item))
    }
}
