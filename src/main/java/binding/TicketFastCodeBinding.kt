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

/** View binding of layout ticket_fast_code.xml: the fast-code field of the bet slip with its action icon (shown once a code is typed), confirm button and progress views. */
class TicketFastCodeBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val codeInput: EditText,
    @JvmField val actionView: View,
    @JvmField val confirmButton: Button,
    @JvmField val progressOverlay: View,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TicketFastCodeBinding {
            val root = inflater.inflate(R.layout.ticket_fast_code, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): TicketFastCodeBinding {
            val codeInput = ViewBindings.findChildViewById<EditText>(view, R.id.code_input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.code_input))
            val actionView = ViewBindings.findChildViewById<View>(view, R.id.action_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.action_view))
            val confirmButton = ViewBindings.findChildViewById<Button>(view, R.id.confirm_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.confirm_button))
            val progressOverlay = ViewBindings.findChildViewById<View>(view, R.id.progress_overlay)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_overlay))
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
            return TicketFastCodeBinding(view as LinearLayout, codeInput, actionView, confirmButton, progressOverlay, progressBar)
        }
    }
}
