package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout header.xml as the ticket history names its views: the title and the close button. */
class HeaderBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val buttonClose: ImageView,
    @JvmField val textTitle: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HeaderBinding {
            var id = R.id.close_button
            val buttonClose = ViewBindings.findChildViewById<ImageView>(view, id)
            if (buttonClose != null) {
                id = R.id.title
                val textTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (textTitle != null) {
                    return HeaderBinding(view as ConstraintLayout, buttonClose, textTitle)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
