package pelladex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Bet-builder selections list adapter. */
class PellaDexAdapter(private val items: List<Any?>) : RecyclerView.Adapter<PellaDexAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(View(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {}

    override fun getItemCount(): Int = items.size
}
