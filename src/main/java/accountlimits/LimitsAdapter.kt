package accountlimits

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.PromotionAdapter
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import co.codemind.meridianbet.jogabets.R

/** The rows of an account menu; a tap hands a [MyAccountSelectedEvent] to [listener]. */
class LimitsAdapter(@JvmField val listener: (Any?) -> Any?) : PromotionAdapter<MyAccountRowUI, LimitsAdapter.Holder>(Diff) {

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.title.setOnClickListener { listener(MyAccountSelectedEvent(item.id)) }
    }

    private object Diff : DiffUtil.ItemCallback<MyAccountRowUI>() {
        override fun areItemsTheSame(oldItem: MyAccountRowUI, newItem: MyAccountRowUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MyAccountRowUI, newItem: MyAccountRowUI) = oldItem == newItem
    }
}
