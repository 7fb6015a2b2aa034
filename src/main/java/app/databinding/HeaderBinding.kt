package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout header.xml: a dialog's title and close button. */
class HeaderBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HeaderBinding {
            var id = R.id.close_button
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (closeButton != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, id)
                if (title != null) {
                    return HeaderBinding(view as ConstraintLayout, closeButton, title)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
