package registration

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/** The suggestions of an autocomplete form field. A tap on a row goes to [listener]. */
class AutocompleteAdapter(val listener: (AutocompleteUI) -> Unit) : ListAdapter<AutocompleteUI, AutocompleteAdapter.Holder>(ItemDiffCallback<AutocompleteUI>(2)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener(ViewClickHandler(1, this, item))
    }
}
