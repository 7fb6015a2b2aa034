package databinding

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

/** View binding of row_match_details_selection_1.xml: one selection of a market (MatchDetailsViewHolder type 0). */
class FourColumnSelectionBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val gLimit: Guideline,
    @JvmField val limitGroup: Group,
    @JvmField val dividerGroup: Group,
    @JvmField val guidelineDividerGroup: Group,
    @JvmField val nbTvSelectionBonusName: TextView,
    @JvmField val nbTvSelectionBonusPrice: TextView,
    @JvmField val nbTvSelection1Price: TextView,
    @JvmField val nbTvSelection1Name: TextView,
    @JvmField val nbTvSelection1InfoUp: ImageView,
    @JvmField val nbTvSelection1InfoDown: ImageView,
    @JvmField val tvCasinoName: TextView,
    @JvmField val selectionGroup: Group
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): FourColumnSelectionBinding =
            bind(inflater.inflate(R.layout.row_match_details_selection_1, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(root: View): FourColumnSelectionBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FourColumnSelectionBinding(
                root as ConstraintLayout,
                find(R.id.g_limit),
                find(R.id.limit_group),
                find(R.id.divider_group),
                find(R.id.guideline_divider_group),
                find(R.id.nb_tv_selection_bonus_name),
                find(R.id.nb_tv_selection_bonus_price),
                find(R.id.nb_tv_selection1_price),
                find(R.id.nb_tv_selection1_name),
                find(R.id.nb_tv_selection1_info_up),
                find(R.id.nb_tv_selection1_info_down),
                find(R.id.tv_casino_name),
                find(R.id.selection_group)
            )
        }
    }
}
