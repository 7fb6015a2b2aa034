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

/** View binding of row_match_details_selection_3.xml: three selections of a market (MatchDetailsViewHolder type 2). */
class ErrorHandler(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val g1: Guideline,
    @JvmField val g4: Guideline,
    @JvmField val g7: Guideline,
    @JvmField val limitGroup: Group,
    @JvmField val dividerGroup: Group,
    @JvmField val guidelineDividerGroup: Group,
    @JvmField val tvBonusName: TextView,
    @JvmField val tvBonusPrice: TextView,
    @JvmField val nbTvPrice1: TextView,
    @JvmField val nbTvName1: TextView,
    @JvmField val nbTvInfoUp1: ImageView,
    @JvmField val nbTvInfoDown1: ImageView,
    @JvmField val tvCasinoName1: TextView,
    @JvmField val nbTvPrice2: TextView,
    @JvmField val nbTvName2: TextView,
    @JvmField val nbTvInfoUp2: ImageView,
    @JvmField val nbTvInfoDown2: ImageView,
    @JvmField val tvCasinoName2: TextView,
    @JvmField val nbTvPrice3: TextView,
    @JvmField val nbTvName3: TextView,
    @JvmField val nbTvInfoUp3: ImageView,
    @JvmField val nbTvInfoDown3: ImageView,
    @JvmField val tvCasinoName3: TextView,
    @JvmField val firstPlacklaLayout: Group,
    @JvmField val secondPlacklaLayout: Group,
    @JvmField val thirdPlacklaLayout: Group
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ErrorHandler =
            bind(inflater.inflate(R.layout.row_match_details_selection_3, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(root: View): ErrorHandler {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ErrorHandler(
                root as ConstraintLayout,
                find(R.id.g1),
                find(R.id.g4),
                find(R.id.g7),
                find(R.id.limit_group),
                find(R.id.divider_group),
                find(R.id.guideline_divider_group),
                find(R.id.tv_bonus_name),
                find(R.id.tv_bonus_price),
                find(R.id.nb_tv_price1),
                find(R.id.nb_tv_name1),
                find(R.id.nb_tv_info_up1),
                find(R.id.nb_tv_info_down1),
                find(R.id.tv_casino_name1),
                find(R.id.nb_tv_price2),
                find(R.id.nb_tv_name2),
                find(R.id.nb_tv_info_up2),
                find(R.id.nb_tv_info_down2),
                find(R.id.tv_casino_name2),
                find(R.id.nb_tv_price3),
                find(R.id.nb_tv_name3),
                find(R.id.nb_tv_info_up3),
                find(R.id.nb_tv_info_down3),
                find(R.id.tv_casino_name3),
                find(R.id.first_plackla_layout),
                find(R.id.second_plackla_layout),
                find(R.id.third_plackla_layout)
            )
        }
    }
}
