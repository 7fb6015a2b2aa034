package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/**
 * View binding shared by small layouts of a root and three views; [kind] tells which layout it holds
 * (3 = fragment_region_sport_dialog: close button, events list, header; 4 = dialog_web_view: close
 * image, loader, web view).
 */
class ChangeEmailFieldsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val first: View,
    @JvmField val second: View,
    @JvmField val third: View,
    @JvmField val kind: Int
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    val buttonClose: ImageView get() = first as ImageView

    val recyclerViewEvents: RecyclerView get() = second as RecyclerView

    val textViewHeader: TextView get() = third as TextView

    val imageView2: View get() = first

    val loader: View get() = second

    val webView: View get() = third

    companion object {
        /** Inflates dialog_web_view (kind 4). */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ChangeEmailFieldsBinding {
            val root = inflater.inflate(R.layout.dialog_web_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Binds dialog_web_view (kind 4). */
        @JvmStatic
        fun bind(view: View): ChangeEmailFieldsBinding {
            var id = R.id.image_view2
            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageView2 != null) {
                id = R.id.loader
                val loader = ViewBindings.findChildViewById<View>(view, id)
                if (loader != null) {
                    id = R.id.web_view
                    val webView = ViewBindings.findChildViewById<View>(view, id)
                    if (webView != null) {
                        return ChangeEmailFieldsBinding(view as ConstraintLayout, imageView2, loader, webView, 4)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
