package luckydraw

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import be.evvaria.meridianbet.core.modelui.LuckySixResultUI

/** The last Lucky Six draws: a row per draw with the numbers drawn, in the order they came out. */
class LuckySixResultsAdapter : t0_2<LuckySixResultUI>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = getItem(position)
        (holder.itemView as TextView).text = "Draw ${result.id}: " + result.balls.joinToString(" ")
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<LuckySixResultUI>() {
            override fun areItemsTheSame(oldItem: LuckySixResultUI, newItem: LuckySixResultUI): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LuckySixResultUI, newItem: LuckySixResultUI): Boolean = oldItem.eq(newItem)
        }
    }
}
