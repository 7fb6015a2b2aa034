package paysafe

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.modelui.PaysafeAllowedCountriesUI

/** The countries Paysafe accepts, to pick one from. A tap on a row goes to [listener]. */
class PaysafeCountriesListener(val listener: (PaysafeAllowedCountriesUI) -> Unit) : ListAdapter<PaysafeAllowedCountriesUI, PaysafeCountriesListener.Holder>(ItemDiffCallback<PaysafeAllowedCountriesUI>(3)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener(ViewClickHandler(3, this, item))
    }
}
