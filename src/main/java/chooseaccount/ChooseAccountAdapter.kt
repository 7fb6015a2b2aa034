package chooseaccount

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import co.codemind.meridianbet.jogabets.R

/** The saved logins as a single-choice list; [item] starts selected, a tap selects a row and reports its position and username. */
class ChooseAccountAdapter(
    item: ChooseUserAccountUI?,
    private val onItemSelectedListener: (Int, String) -> Unit,
) : ListAdapter<ChooseUserAccountUI, ChooseAccountAdapter.Holder>(Diff) {

    var selectedAccount: ChooseUserAccountUI? = item

    class Holder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_account, parent, false) as RadioButton)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = getItem(position)
        holder.radio.text = account.username
        holder.radio.isChecked = account.username == selectedAccount?.username
        holder.radio.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedAccount = getItem(current)
            notifyDataSetChanged()
            onItemSelectedListener(current, getItem(current).username)
        }
    }

    private object Diff : DiffUtil.ItemCallback<ChooseUserAccountUI>() {
        override fun areItemsTheSame(oldItem: ChooseUserAccountUI, newItem: ChooseUserAccountUI) = oldItem.username == newItem.username
        override fun areContentsTheSame(oldItem: ChooseUserAccountUI, newItem: ChooseUserAccountUI) = oldItem == newItem
    }
}
