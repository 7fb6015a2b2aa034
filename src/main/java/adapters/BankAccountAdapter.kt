package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import co.codemind.meridianbet.jogabets.R

/** The player's bank accounts as a single-choice list; [selectedAccount] starts as the given one, a tap selects a row and tells [onAccountSelected]. */
class BankAccountAdapter(
    var selectedAccount: BankAccountUI?,
    val onAccountSelected: (BankAccountUI) -> Unit,
) : ListAdapter<BankAccountUI, BankAccountAdapter.Holder>(Diff) {

    class Holder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_account, parent, false) as RadioButton)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = getItem(position)
        holder.radio.text = "${account.name} (${account.bankAccountNumber})"
        holder.radio.isChecked = account.bankAccountId == selectedAccount?.bankAccountId
        holder.radio.setOnClickListener {
            val item = getItem(holder.bindingAdapterPosition)
            selectedAccount = item
            notifyDataSetChanged()
            onAccountSelected(item)
        }
    }

    private object Diff : DiffUtil.ItemCallback<BankAccountUI>() {
        override fun areItemsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem.bankAccountId == newItem.bankAccountId
        override fun areContentsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem == newItem
    }
}
