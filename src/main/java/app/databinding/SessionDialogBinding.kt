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

/** View binding of layout session_dialog.xml: the session-expiry warning. */
class SessionDialogBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val buttonLogout: Button,
    @JvmField val buttonStayLogin: Button,
    @JvmField val textViewDescription: TextView,
    @JvmField val textViewTime: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SessionDialogBinding {
            val root = inflater.inflate(R.layout.session_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): SessionDialogBinding {
            var id = R.id.button_logout
            val buttonLogout = ViewBindings.findChildViewById<Button>(view, id)
            if (buttonLogout != null) {
                id = R.id.button_stay_login
                val buttonStayLogin = ViewBindings.findChildViewById<Button>(view, id)
                if (buttonStayLogin != null) {
                    id = R.id.text_view_description
                    val textViewDescription = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textViewDescription != null) {
                        id = R.id.text_view_time
                        val textViewTime = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textViewTime != null) {
                            return SessionDialogBinding(view as LinearLayout, buttonLogout, buttonStayLogin, textViewDescription, textViewTime)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
