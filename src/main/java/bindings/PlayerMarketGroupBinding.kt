package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of row_match_details_player_market_group.xml: a player market group whose player is chosen in the player market chooser (PlayerMarketGroupViewHolder). */
class PlayerMarketGroupBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val topGuideline: Guideline,
    @JvmField val bottomGuideline: Guideline,
    @JvmField val firstGroup: Group,
    @JvmField val secondGroup: Group,
    @JvmField val thirdGroup: Group,
    @JvmField val headerNameText: TextView,
    @JvmField val headerTopLime: View,
    @JvmField val headerBottomLime: View,
    @JvmField val selectionNameText: TextView,
    @JvmField val arrowIcon: ImageView,
    @JvmField val selectionRoot: TextView,
    @JvmField val selectionOddText: TextView,
    @JvmField val selectionStartIcon: ImageView,
    @JvmField val selectionEndIcon: ImageView,
    @JvmField val selectionClickArea: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): PlayerMarketGroupBinding {
            val root = inflater.inflate(R.layout.row_match_details_player_market_group, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): PlayerMarketGroupBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return PlayerMarketGroupBinding(
                root as ConstraintLayout,
                find(R.id.top_guideline),
                find(R.id.bottom_guideline),
                find(R.id.first_group),
                find(R.id.second_group),
                find(R.id.third_group),
                find(R.id.header_name_text),
                find(R.id.header_top_lime),
                find(R.id.header_bottom_lime),
                find(R.id.selection_name_text),
                find(R.id.arrow_icon),
                find(R.id.selection_root),
                find(R.id.selection_odd_text),
                find(R.id.selection_start_icon),
                find(R.id.selection_end_icon),
                find(R.id.selection_click_area)
            )
        }
    }
}
