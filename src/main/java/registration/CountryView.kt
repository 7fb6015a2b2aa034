package registration

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.diff.ViewClickHandler
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel

/** Address suggestions of the geolocation search. A tap on a row goes to [listener]. */
class CountryView(val listener: (GeoPredictionModel) -> Unit) : ListAdapter<GeoPredictionModel, CountryView.Holder>(ItemDiffCallback<GeoPredictionModel>(6)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.description
        holder.text.setOnClickListener(ViewClickHandler(13, this, item))
    }
}
