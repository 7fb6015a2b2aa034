package racinglist

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

/**
 * The runners of a race, one row each: number and name, win odds, then one box per place the page
 * offers ([columns]); a tap on a box sends [SelectionPicked] to [onEvent]. A picked box shows "[x]".
 */
abstract class SelectionsAdapter(
    val columns: List<String>,
    val onEvent: (SelectionsEvent) -> Unit
) : ListAdapter<GalveBexSelectionsUI, SelectionsAdapter.Row>(Diff) {

    /** Whether [item] is picked in [column]. */
    abstract fun isSelected(item: GalveBexSelectionsUI, column: Int): Boolean

    class Row(val view: LinearLayout) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        for (column in columns.indices) {
            row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return Row(row)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        (holder.view.getChildAt(0) as TextView).text = "${item.id} ${item.name}  ${item.odds}"
        for (column in columns.indices) {
            val box = holder.view.getChildAt(column + 1) as TextView
            box.text = (if (isSelected(item, column)) "[x] " else "[ ] ") + columns[column]
            box.setOnClickListener { onEvent(SelectionPicked(item, column)) }
        }
    }

    object Diff : DiffUtil.ItemCallback<GalveBexSelectionsUI>() {
        override fun areItemsTheSame(oldItem: GalveBexSelectionsUI, newItem: GalveBexSelectionsUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: GalveBexSelectionsUI, newItem: GalveBexSelectionsUI) = oldItem == newItem
    }
}
