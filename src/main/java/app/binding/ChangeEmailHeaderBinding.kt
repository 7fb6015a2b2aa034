package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout_dialog_header: back button and title. */
class ChangeEmailHeaderBinding(
    private val rootView: View,
    @JvmField val backButton: ImageView,
    @JvmField val textviewHeader: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ChangeEmailHeaderBinding {
            val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.back_button)
            val textviewHeader = ViewBindings.findChildViewById<TextView>(view, R.id.textview_header)
            if (backButton == null || textviewHeader == null) {
                val id = if (backButton == null) R.id.back_button else R.id.textview_header
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return ChangeEmailHeaderBinding(view, backButton, textviewHeader)
        }
    }
}
