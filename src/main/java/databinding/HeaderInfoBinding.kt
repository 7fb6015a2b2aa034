package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout header_info.xml: a dialog's title and info button. */
class HeaderInfoBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val infoButton: ImageView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HeaderInfoBinding {
            var id = R.id.info_button
            val infoButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (infoButton != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, id)
                if (title != null) {
                    return HeaderInfoBinding(view as ConstraintLayout, infoButton, title)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
