package app.ui.dialog

import adapters.BankAccountAdapter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankAccountFragment
import be.evvaria.meridianbet.core.modelui.BankAccountUI

/**
 * The bank accounts dialog's result callbacks; [kind] picks the stream: 0 and 3 the player's bank
 * accounts (the list to pick from, the primary one as saved), 1 and 2 the delete or save that approve
 * sent (done: the bank accounts screen reads them again and the dialog closes; refused: the reason),
 * 4 the accounts that could not be read.
 */
class BankAccountDialogCallback(private val dialog: BankAccountDialogFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> {
                val accounts = value as List<BankAccountUI>? ?: emptyList()
                dialog.savedAccount = accounts.firstOrNull { it.primary }
                val list = dialog.binding.recyclerViewAccounts as RecyclerView
                if (list.adapter == null) list.adapter = BankAccountAdapter(dialog.savedAccount, BankAccountDialogCallback(dialog, 5))
                (list.adapter as BankAccountAdapter).submitList(accounts)
                dialog.bindAccount(dialog.selectedAccount)
            }
            1 -> {
                dialog.setLoading(false)
                dialog.parentFragmentManager.setFragmentResult(BankAccountFragment.RESULT_BANK_ACCOUNTS_CHANGED, bundleOf())
                dialog.dismiss()
            }
            // A pick in the list: approve is enabled when it differs from the saved one.
            5 -> dialog.bindAccount(null)
            else -> {
                dialog.setLoading(false)
                dialog.showError(value)
            }
        }
    }
}
