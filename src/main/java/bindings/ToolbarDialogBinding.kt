package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout toolbar_dialog.xml: a dialog's title and close button. */
class ToolbarDialogBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ibClose: ImageButton,
    @JvmField val tvToolbar: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ToolbarDialogBinding {
            val root = inflater.inflate(R.layout.toolbar_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ToolbarDialogBinding {
            var id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<ImageButton>(view, id)
            if (ibClose != null) {
                id = R.id.tv_toolbar
                val tvToolbar = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvToolbar != null) {
                    return ToolbarDialogBinding(view as LinearLayout, ibClose, tvToolbar)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
