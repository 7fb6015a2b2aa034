package app.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.deletePhoneNumbers
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import observers.observeViewWithProgressBar

/**
 * Asks to delete the phone number saved for a payment method ([paymentMethodType]); on yes the
 * method's saved numbers are deleted and [onDeleted] runs. [source] names the screen it came from.
 */
class DeletePhoneNumberBottomSheet : BaseFragment() {
    @JvmField var phoneNumber: String? = null
    @JvmField var source: String? = null
    @JvmField var paymentMethodType: String? = null
    @JvmField var onDeleted: (() -> Unit)? = null

    val viewModel: PaymentViewModel2 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = phoneNumber })
            addView(Button(context).apply {
                text = translate(R.string.label_delete)
                setOnClickListener { viewModel.deletePhoneNumbers(paymentMethodType.orEmpty()) }
            })
            addView(Button(context).apply {
                text = translate(R.string.label_dialog_close)
                setOnClickListener { dismiss() }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewWithProgressBar(viewModel.deletePhoneNumbersLiveData, { _: Any? ->
            onDeleted?.invoke()
            dismiss()
        })
    }
}
