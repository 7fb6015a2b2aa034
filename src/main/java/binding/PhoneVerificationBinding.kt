package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout phone_verification.xml: a phone number field with its verify button. */
class PhoneVerificationBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val phoneInput: EditText,
    @JvmField val verifyButton: Button,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PhoneVerificationBinding {
            val root = inflater.inflate(R.layout.phone_verification, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): PhoneVerificationBinding {
            val phoneInput = ViewBindings.findChildViewById<EditText>(view, R.id.phone_input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.phone_input))
            val verifyButton = ViewBindings.findChildViewById<Button>(view, R.id.verify_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.verify_button))
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
            return PhoneVerificationBinding(view as LinearLayout, phoneInput, verifyButton, progressBar)
        }
    }
}
