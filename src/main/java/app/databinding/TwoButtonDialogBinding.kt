package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout verification_needed_dialog.xml: a message with a confirm and a close button (the layout given to bind must keep these ids). */
class TwoButtonDialogBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val textViewMessage: TextView,
    @JvmField val buttonSet: Button,
    @JvmField val buttonDismiss: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TwoButtonDialogBinding {
            val root = inflater.inflate(R.layout.verification_needed_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): TwoButtonDialogBinding {
            var id = 0
            run {
                id = R.id.text_view_message
                val textViewMessage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.button_set
                val buttonSet = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.button_dismiss
                val buttonDismiss = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                return TwoButtonDialogBinding(view as LinearLayout, textViewMessage, buttonSet, buttonDismiss)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
