/*
 * Shows a small toast-style dialog whose text and icon come from plain fields the caller sets
 * before the dialog is shown. onCreate picks the style and onCreateView inflates the binding.
 * onViewCreated then reads message, loading and warning once to choose which icon, button and
 * progress bar appear.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CustomToastBinding
import app.ui.setWindowColor
import be.evvaria.meridianbet.common.R
import app.extensions.setVisible

class CustomToastDialog : BaseInjectedDialogFour() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: CustomToastBinding
    var message = ""
    var loading = false
    var warning = false
    var dismissAction: (() -> Unit)? = null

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
        binding = CustomToastBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonOk.text = resString(R.string.button_ok)
        // Warning outranks loading. With warning=true only the warning image shows, whatever
        // loading is. With loading=true and warning=false the loading image shows. With both false
        // the OK image shows.
        binding.imageOk.setVisible(!loading && !warning)
        binding.imageLoading.setVisible(loading && !warning)
        binding.imageWarning.setVisible(warning)
        binding.textViewMessage.text = message
        binding.buttonOk.setOnClickListener {
            dismiss()
        }
        // While loading without a warning the OK button is hidden and a progress bar shown, so the
        // dialog offers no dismiss button.
        binding.buttonOk.setVisible(!loading || warning)
        binding.progressBar.setVisible(loading && !warning)
    }

}
