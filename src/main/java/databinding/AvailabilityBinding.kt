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

/** View binding of row_match_details_selection_groups.xml: a market of several groups, up to three selections a row (MatchDetailsViewHolder type 3). */
class AvailabilityBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val g1: Guideline,
    @JvmField val g4: Guideline,
    @JvmField val g7: Guideline,
    @JvmField val limitGroup: Group,
    @JvmField val dividerGroup: Group,
    @JvmField val guidelineDividerGroup: Group,
    @JvmField val tvLimitName: TextView,
    @JvmField val tvLimitPrice: TextView,
    @JvmField val tvLimitStart: TextView,
    @JvmField val tvLimitEnd: TextView,
    @JvmField val nbTv1: TextView,
    @JvmField val nbTvPrice1: TextView,
    @JvmField val nbTvInfoUp1: ImageView,
    @JvmField val nbTvInfoDown1: ImageView,
    @JvmField val tvCasinoName1: TextView,
    @JvmField val nbTvName2: TextView,
    @JvmField val nbTvPrice2: TextView,
    @JvmField val tvCasinoInfo2Up: ImageView,
    @JvmField val tvCasinoInfo2Down: ImageView,
    @JvmField val divider2: TextView,
    @JvmField val nbTvName3: TextView,
    @JvmField val nbTvPrice3: TextView,
    @JvmField val tvCasinoInfo3Up: ImageView,
    @JvmField val tvCasinoInfo3Down: ImageView,
    @JvmField val divider3: TextView,
    @JvmField val firstPlacklaLayout: Group,
    @JvmField val secondPlacklaLayout: Group,
    @JvmField val thirdPlaklaLayout: Group
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): AvailabilityBinding =
            bind(inflater.inflate(R.layout.row_match_details_selection_groups, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(root: View): AvailabilityBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AvailabilityBinding(
                root as ConstraintLayout,
                find(R.id.g1),
                find(R.id.g4),
                find(R.id.g7),
                find(R.id.limit_group),
                find(R.id.divider_group),
                find(R.id.guideline_divider_group),
                find(R.id.tv_limit_name),
                find(R.id.tv_limit_price),
                find(R.id.tv_limit_start),
                find(R.id.tv_limit_end),
                find(R.id.nb_tv1),
                find(R.id.nb_tv_price1),
                find(R.id.nb_tv_info_up1),
                find(R.id.nb_tv_info_down1),
                find(R.id.tv_casino_name1),
                find(R.id.nb_tv_name2),
                find(R.id.nb_tv_price2),
                find(R.id.tv_casino_info2_up),
                find(R.id.tv_casino_info2_down),
                find(R.id.divider2),
                find(R.id.nb_tv_name3),
                find(R.id.nb_tv_price3),
                find(R.id.tv_casino_info3_up),
                find(R.id.tv_casino_info3_down),
                find(R.id.divider3),
                find(R.id.first_plackla_layout),
                find(R.id.second_plackla_layout),
                find(R.id.third_plakla_layout)
            )
        }
    }
}
