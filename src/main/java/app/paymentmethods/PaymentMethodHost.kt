package app.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/** The wallet's list of payment methods: a row per method; a tap hands [listener] the method's event. */
class PaymentMethodHost(@JvmField val listener: (PaymentMethodEvent2) -> Unit) :
    ListAdapter<Any, PaymentMethodHost.Holder>(DIFF_CALLBACK) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val method = getItem(position) as PaymentMethodUI
        holder.text.text = method.displayName ?: method.id
        // Fake and real payment methods go to the same listener as different event types.
        holder.text.setOnClickListener {
            listener(if (method.isFake) FakePaymentMethodEvent(method.id, method) else PaymentMethodEvent(method.id, method))
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as PaymentMethodUI).id == (newItem as PaymentMethodUI).id
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
