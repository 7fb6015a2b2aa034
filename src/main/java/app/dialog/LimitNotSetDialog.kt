/*
 * Asks the user to set a limit in a two-button dialog built from a custom layout and bound through
 * TwoButtonDialogBinding. onViewCreated copies message into the text view only once, so the caller
 * must set it before the view is created. The button labels come from string resources at the same
 * point.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TwoButtonDialogBinding
import app.ui.setWindowColor
import be.evvaria.meridianbet.common.R

class LimitNotSetDialog : BaseLimitNotSetDialog() {

    lateinit var binding: TwoButtonDialogBinding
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
        // The layout is inflated first and then bound, so it must hold the buttonSet,
        // buttonDismiss and textViewMessage views the binding expects, or bind fails.
        binding = TwoButtonDialogBinding.bind(
            layoutInflater.inflate(
                co.codemind.meridianbet.jogabets.R.layout.custom_limit_not_set_toast_dialog,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSet.text = resString(R.string.limit_set)
        binding.buttonDismiss.text = resString(R.string.limit_cancel)
        binding.textViewMessage.text = message
        // Set closes the prompt and opens the transaction limit dialog; the other button only closes it.
        binding.buttonSet.setOnClickListener {
            PersonalLimitClickListener(this, 0).onClick(it)
        }
        binding.buttonDismiss.setOnClickListener {
            dismiss()
        }
    }

}
