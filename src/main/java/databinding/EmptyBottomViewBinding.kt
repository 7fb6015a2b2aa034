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

/** View binding of row_match_details_game_header.xml: the game header row of the multibet selections list (GameHeaderViewHolder). */
class EmptyBottomViewBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val gameName: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): EmptyBottomViewBinding =
            bind(inflater.inflate(R.layout.row_match_details_game_header, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(root: View): EmptyBottomViewBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return EmptyBottomViewBinding(
                root as ConstraintLayout,
                find(R.id.game_name)
            )
        }
    }
}
