package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of row_selection_group_placeholder.xml: a loading row of a selections list (SelectionGroupPlaceholderViewHolder). */
class SelectionGroupPlaceholderBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val placeholder1: View,
    @JvmField val placeholder2: View,
    @JvmField val placeholder3: View,
    @JvmField val placeholder4: View,
    @JvmField val placeholder5: View,
    @JvmField val placeholder6: View,
    @JvmField val placeholder7: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): SelectionGroupPlaceholderBinding {
            val root = inflater.inflate(R.layout.row_selection_group_placeholder, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SelectionGroupPlaceholderBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SelectionGroupPlaceholderBinding(
                root as ConstraintLayout,
                find(R.id.placeholder1),
                find(R.id.placeholder2),
                find(R.id.placeholder3),
                find(R.id.placeholder4),
                find(R.id.placeholder5),
                find(R.id.placeholder6),
                find(R.id.placeholder7)
            )
        }
    }
}
