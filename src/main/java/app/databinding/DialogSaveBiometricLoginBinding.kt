package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_save_biometric_login.xml (the save-biometric-login dialog). */
class DialogSaveBiometricLoginBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: Button,
    @JvmField val closeButton: ImageView,
    @JvmField val confirmButton: Button,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSaveBiometricLoginBinding {
            val root = inflater.inflate(R.layout.dialog_save_biometric_login, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogSaveBiometricLoginBinding {
            var id = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
            if (cancelButton != null) {
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
                if (closeButton != null) {
                    id = R.id.confirm_button
                    val confirmButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (confirmButton != null) {
                        id = R.id.progress_bar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (progressBar != null) {
                            return DialogSaveBiometricLoginBinding(view as LinearLayout, cancelButton, closeButton, confirmButton, progressBar)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
