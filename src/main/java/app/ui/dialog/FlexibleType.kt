package app.ui.dialog

import adapters.BankListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI

/** The choose-bank sheet's callbacks: [kind] 0 a bank was picked (handed to the opener, the sheet closes), 1 the banks to list. */
class FlexibleType(private val fragment: ChooseBankDialogFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.bankAdapter?.onBankSelected(value as BankConfigItemUI)
                fragment.dismiss()
            }
            else -> ((fragment.binding.recyclerViewBanks as RecyclerView).adapter as BankListAdapter?)?.submitList(value as List<BankConfigItemUI>?)
        }
    }
}
