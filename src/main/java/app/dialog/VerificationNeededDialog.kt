/*
 * Tells the user that verification is needed and offers a verify button and a close button. The
 * message is copied into the view only once in onViewCreated, so it must be set before the dialog
 * is shown. The verify button runs resultCallback, if any, and then dismisses; the close button
 * only dismisses.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.TwoButtonDialogBinding
import app.payments.PaymentAction
import app.ui.setWindowColor
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.common.R

class VerificationNeededDialog : BaseVerificationNeededDialog() {

    lateinit var binding: TwoButtonDialogBinding
    /**
     * Run by the verify button before the dialog closes, as ConfirmClickListener (mode 0) does.
     */
    @JvmField
    var resultCallback: PaymentAction? = null
    /**
     * Created with viewModels(), so it is scoped to this dialog rather than shared with the
     * activity as in SessionDurationDialog.
     */
    private val viewModel: MainViewModel by viewModels()
    var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { setWindowColor(Color.TRANSPARENT, it) }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TwoButtonDialogBinding.bind(
            layoutInflater.inflate(
                co.codemind.meridianbet.jogabets.R.layout.verification_needed_dialog,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSet.text = resString(R.string.verify_bank_account)
        binding.buttonDismiss.text = resString(R.string.label_dialog_close)
        binding.textViewMessage.text = message
        binding.buttonSet.setOnClickListener {
            // A null callback is skipped, so the button then only closes the dialog.
            resultCallback?.invoke()
            dismiss()
        }
        binding.buttonDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismissed() {}

}
