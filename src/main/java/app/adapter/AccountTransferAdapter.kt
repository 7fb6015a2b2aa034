package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import formatting.DateFormatter
import java.text.DateFormat
import java.util.Date
import be.evvaria.meridianbet.core.modelui.AccountTransferUI

/** Lists account transactions (date, type, amount, description); the row whose id is [selectedTransactionId] is the selected one. */
class AccountTransferAdapter(diffCallback: DiffUtil.ItemCallback<AccountTransferUI>) :
    ListAdapter<AccountTransferUI, AccountTransferAdapter.Holder>(diffCallback) {

    @JvmField var selectedTransactionId: String = ""

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Date, what it was and the amount it moved.
        holder.text.text = listOfNotNull(DateFormat.getDateInstance().format(Date(item.date)), item.type, "${DateFormatter.formatAmount(item.amount)} ${DateFormatter.formatCurrency(item.currency)}", item.description).joinToString("  ")
        holder.text.isSelected = item.transactionId == selectedTransactionId
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountTransferUI>() {
            override fun areItemsTheSame(oldItem: AccountTransferUI, newItem: AccountTransferUI) = oldItem.transactionId == newItem.transactionId
            override fun areContentsTheSame(oldItem: AccountTransferUI, newItem: AccountTransferUI) = oldItem == newItem
        }
    }
}
