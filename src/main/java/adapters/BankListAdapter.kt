package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import co.codemind.meridianbet.jogabets.R

/** The banks to choose from; the one with [selectedId] shows checked, a tap hands the bank to [onBankClick]. */
class BankListAdapter(
    private val selectedId: Long,
    private val onBankClick: (BankConfigItemUI) -> Unit,
) : ListAdapter<BankConfigItemUI, BankListAdapter.Holder>(Diff) {

    class Holder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_account, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bank = getItem(position)
        holder.radio.text = bank.name
        holder.radio.isChecked = bank.id == selectedId
        holder.radio.setOnClickListener { onBankClick(getItem(holder.bindingAdapterPosition)) }
    }

    private object Diff : DiffUtil.ItemCallback<BankConfigItemUI>() {
        override fun areItemsTheSame(oldItem: BankConfigItemUI, newItem: BankConfigItemUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BankConfigItemUI, newItem: BankConfigItemUI) = oldItem == newItem
    }
}
