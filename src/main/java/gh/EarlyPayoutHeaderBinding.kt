package gh

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of early_payout_header.xml: a section header with background, title and icon. */
class EarlyPayoutHeaderBinding(
    private val rootView: ConstraintLayout,
    @JvmField val background: View,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): EarlyPayoutHeaderBinding {
            var id = R.id.background
            run {
                val background = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.icon
                val icon = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                return EarlyPayoutHeaderBinding(rootView as ConstraintLayout, background, icon, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
