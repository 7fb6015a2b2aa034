package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ChooseBankAccountSheetBinding
import base.BaseBottomSheetFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI

/** The sheet of one bank account ([account]): making it the primary one hands it to [onSelected]. */
class ChooseBankAccountSheet : BaseBottomSheetFragment() {

    lateinit var binding: ChooseBankAccountSheetBinding

    @JvmField var onSelected: Function1<Any?, Unit>? = null

    @JvmField var account: BankAccountUI? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseBankAccountSheetBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = translate(R.string.ba_choose_bank_account)
        binding.accountText.text = "${account?.name} (${account?.bankAccountNumber})"
        binding.primaryButton.text = translate(R.string.ba_make_primary)
        binding.cancelButton.text = translate(R.string.bank_account_cancel)
        binding.primaryButton.setOnClickListener {
            account?.let { onSelected?.invoke(it) }
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
