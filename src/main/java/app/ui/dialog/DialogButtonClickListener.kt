package app.ui.dialog

import adapters.BankAccountAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue

/**
 * Kind 0 only dismisses; every other kind turns on loading and then deletes or submits,
 * turning loading back off when there is nothing to submit.
 */
class DialogButtonClickListener(val dialog: BankAccountDialogFragment, val kind: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> dialog.dismiss()
            else -> {
                val vm = dialog.viewModel
                dialog.setLoading(true)
                // A non-null selectedAccount means the delete confirmation is showing, so approve
                // deletes it; a null id sends 0.
                if(dialog.selectedAccount != null) {
                    vm.deleteBankAccount(dialog.selectedAccount?.bankAccountId ?: 0L)
                } else {
                    // Only submit when the account picked in the list differs from the saved one
                    val adapterSelected = ((dialog.binding.recyclerViewAccounts as RecyclerView).adapter as BankAccountAdapter?)?.selectedAccount
                    if (dialog.savedAccount?.bankAccountId != adapterSelected?.bankAccountId) ((dialog.binding.recyclerViewAccounts as RecyclerView).adapter as BankAccountAdapter?)?.selectedAccount?.let {
                        // The picked account is sent with the final flag set to true.
                        vm.createBankAccount(CreateBankAccountValue(it.bankAccountId, it.bankId, it.bankAccountName, it.bankAccountNumber, it.iban, true))
                    }
                    if (adapterSelected == null || dialog.savedAccount?.bankAccountId == adapterSelected.bankAccountId) dialog.setLoading(false)
                }
            }
        }
    }
}
