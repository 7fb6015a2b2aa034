package app.vivacard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.viewmodel2.PaymentViewModel2
import app.viewmodel2.deleteVivaCard
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import observers.observeViewWithProgressBar

/** Asks to delete a card saved with Viva ([card]); on yes the card is deleted and [onDeleted] runs. */
class DeleteVivaCardBottomSheet : BaseFragment() {
    @JvmField var card: VivaNativeCardUI? = null
    @JvmField var paymentMethodType: String? = null
    @JvmField var onDeleted: (() -> Unit)? = null

    val viewModel: PaymentViewModel2 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = card?.name })
            addView(Button(context).apply {
                text = translate(R.string.label_delete)
                setOnClickListener { card?.let { viewModel.deleteVivaCard(it.id) } }
            })
            addView(Button(context).apply {
                text = translate(R.string.label_dialog_close)
                setOnClickListener { dismiss() }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewWithProgressBar(viewModel.cardState, { _: Any? ->
            onDeleted?.invoke()
            dismiss()
        })
    }
}
