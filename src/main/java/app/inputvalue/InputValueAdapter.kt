package app.inputvalue

import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

/**
 * The stake rows of a system bet ([values] by position). A long press on a row selects or
 * deselects it; only [selectedPositions] are played. Keyboard and combination events go to [listener].
 */
class InputValueAdapter(val systemId: Long, val listener: (Any) -> Unit) : RecyclerView.Adapter<InputValueAdapter.Holder>() {

    val values = HashMap<Int, InputValueModel>()
    val selectedPositions = HashSet<Int>()

    class Holder(val input: EditText) : RecyclerView.ViewHolder(input)

    fun submit(items: List<InputValueModel>) {
        values.clear()
        items.forEachIndexed { position, item -> values[position] = item }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(EditText(parent.context))
        holder.input.doAfterTextChanged { text ->
            values[holder.bindingAdapterPosition]?.value = text?.toString() ?: ""
        }
        holder.input.setOnLongClickListener {
            val position = holder.bindingAdapterPosition
            if (!selectedPositions.remove(position)) selectedPositions.add(position)
            holder.input.isSelected = position in selectedPositions
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = values[position] ?: return
        holder.input.hint = item.title
        holder.input.setText(item.value)
        holder.input.isSelected = position in selectedPositions
    }
}
