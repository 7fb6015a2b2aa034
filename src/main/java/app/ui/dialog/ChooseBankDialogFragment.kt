/*
 * Shows a bottom-sheet dialog with a bank list. onCreateView binds the inflated layout and sets a
 * show listener on the dialog. onViewCreated sets the header text and attaches a BankListAdapter
 * seeded with selectedId, whose events go to FlexibleType kind 0. It then observes fileNameResult
 * through FlexibleType kind 1 and posts to fileNameTrigger.
 */
package app.ui.dialog

import base.BaseBottomSheetFragment
import adapters.BankListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel2.VerificationDocumentViewModel
import co.codemind.meridianbet.jogabets.R
import databinding.SessionDialogBinding
import formatting.TextFormatter
import observers.observeViewWithProgressBar

class ChooseBankDialogFragment : BaseBottomSheetFragment() {
    val viewModel by viewModels<VerificationDocumentViewModel>()
    lateinit var binding: SessionDialogBinding
    var bankAdapter: NetworkManager? = null
    /**
     * Starts at -1L and is read only when the adapter is built, so changing it later does not
     * reach an adapter already attached.
     */
    var selectedId: Long = -1L
    var container: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_bottom_choose_bank, container, false).let {
        binding = SessionDialogBinding.bind(it)
        // dialog is null-checked, so the show listener, LimitDialogClickListener kind 0, is set
        // only if the dialog exists at this point.
        dialog?.setOnShowListener(LimitDialogClickListener(this, 0))
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        binding.apply {
            textViewHeader.text = TextFormatter.formatText(be.evvaria.meridianbet.common.R.string.bank_choose, requireContext())
            (recyclerViewBanks as RecyclerView).let {
                // Attaches an adapter only when none is set yet, so an existing adapter and its
                // state are kept.
                if (it.adapter == null) it.adapter = BankListAdapter(selectedId,FlexibleType(this@ChooseBankDialogFragment, 0))
            }
        }
        observeViewWithProgressBar(viewModel.fileNameResult,FlexibleType(this@ChooseBankDialogFragment,1))
        // Posted after the observer is registered so the result produced for this trigger reaches
        // it.
        viewModel.fileNameTrigger.postValue(Unit)
    }
}
