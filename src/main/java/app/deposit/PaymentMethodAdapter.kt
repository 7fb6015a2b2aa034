package app.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPaymentMethodBinding
import app.events.PaymentMethodEvent2
import app.events.PaymentMethodSelected
import be.evvaria.meridianbet.core.room.model.PaymentModel
import formatting.DateFormatter

/** The payment methods to choose from: each row shows the method's name and amount limits; a tap goes to [onEvent]. */
class PaymentMethodAdapter(private val onEvent: (PaymentMethodEvent2) -> Unit) :
    ListAdapter<PaymentModel, PaymentMethodAdapter.Holder>(Diff) {

    class Holder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val method = getItem(position)
        holder.binding.nameText.text = method.displayName
        holder.binding.limitsText.text = limits(method)
        holder.binding.root.setOnClickListener { onEvent(PaymentMethodSelected(method)) }
    }

    private object Diff : DiffUtil.ItemCallback<PaymentModel>() {
        override fun areItemsTheSame(oldItem: PaymentModel, newItem: PaymentModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PaymentModel, newItem: PaymentModel) = oldItem == newItem
    }

    companion object {
        /** A method's amount limits, e.g. "10.00 - 1000.00 EUR". */
        @JvmStatic
        fun limits(method: PaymentModel): String =
            "${DateFormatter.formatAmount(method.minAmount)} - ${DateFormatter.formatAmount(method.maxAmount)} ${DateFormatter.formatCurrency(method.currency)}"
    }
}
