package app.bank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBankAccountBinding
import app.extensions.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import formatting.TextFormatter

/**
 * The bank accounts screen's list: each account with its number, whether it is the primary one and
 * the state of its verification document. A tap on an account asks to choose it, its upload
 * button to pick a document ([onEvent]); its delete button, shown while [canDelete], goes to [onDelete].
 */
class BankAccountAdapter(
    private val onEvent: (BankEvent) -> Unit,
    private val onDelete: (BankAccountUI) -> Unit,
) : ListAdapter<BankAccountUI, BankAccountAdapter.Holder>(Diff) {

    var canDelete: Boolean = true

    class Holder(val binding: ItemBankAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = getItem(position)
        val context = holder.itemView.context
        val translate = { id: Int -> TextFormatter.formatText(id, context) }
        holder.binding.apply {
            nameText.text = account.name
            numberText.text = account.bankAccountNumber
            primaryText.text = translate(R.string.ba_primary_account)
            primaryText.setVisible(account.primary)
            statusText.text = if (account.isLoading) {
                translate(R.string.ba_document_uploading) + " " + account.fileName.orEmpty()
            } else {
                translate(
                    when (account.verificationStatus) {
                        "PENDING" -> R.string.ba_document_pending
                        "VERIFIED" -> R.string.ba_document_verified
                        "REJECTED" -> R.string.ba_document_rejected
                        else -> R.string.ba_document_not_uploaded
                    }
                )
            }
            uploadButton.text = translate(R.string.ba_upload_document)
            uploadButton.isEnabled = !account.isLoading
            uploadButton.setOnClickListener { onEvent(BankEvent.PickAttachment(account.bankAccountId)) }
            deleteButton.text = translate(R.string.ba_delete_account)
            deleteButton.setVisible(canDelete)
            deleteButton.setOnClickListener { onDelete(account) }
            root.setOnClickListener { onEvent(BankEvent.ChooseBankAccount(account)) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<BankAccountUI>() {
        override fun areItemsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem.bankAccountId == newItem.bankAccountId
        override fun areContentsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem == newItem
    }
}
