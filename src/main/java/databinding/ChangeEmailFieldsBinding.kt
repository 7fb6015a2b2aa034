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

/** View binding of row_game_group_search_toggle.xml: the game-group chip that opens a search field (GroupGameHeaderViewHolder2). */
class ChangeEmailFieldsBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val toggleButton: View,
    @JvmField val clearButton: ImageView,
    @JvmField val emailField: EditText
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ChangeEmailFieldsBinding {
            val root = inflater.inflate(R.layout.row_game_group_search_toggle, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ChangeEmailFieldsBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ChangeEmailFieldsBinding(
                root as ConstraintLayout,
                find(R.id.toggle_button),
                find(R.id.clear_button),
                find(R.id.email_field)
            )
        }
    }
}
