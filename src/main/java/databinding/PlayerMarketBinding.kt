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

/** View binding of row_match_details_player_market.xml: a player market with two selections (MatchDetailsViewHolder's last type). */
class PlayerMarketBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val g1: Guideline,
    @JvmField val g2: Guideline,
    @JvmField val g4: Guideline,
    @JvmField val limitGroup: Group,
    @JvmField val dividerGroup: Group,
    @JvmField val guidelineDividerGroup: Group,
    @JvmField val tvLimitName: TextView,
    @JvmField val tvLimitPrice: TextView,
    @JvmField val tvPlayerMarketName: TextView,
    @JvmField val defaultTextGroup: Group,
    @JvmField val nbTvName1: TextView,
    @JvmField val nbTvPrice1: TextView,
    @JvmField val nbTvInfoUp1: ImageView,
    @JvmField val nbTvInfoDown1: ImageView,
    @JvmField val tvCasinoName1: TextView,
    @JvmField val nbTvName2: TextView,
    @JvmField val nbTvPrice2: TextView,
    @JvmField val nbTvInfoUp2: ImageView,
    @JvmField val nbTvInfoDown2: ImageView,
    @JvmField val tvCasinoName2: TextView,
    @JvmField val firstPlackaLayout: Group,
    @JvmField val secondPlackaLayout: Group
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): PlayerMarketBinding =
            bind(inflater.inflate(R.layout.row_match_details_player_market, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(root: View): PlayerMarketBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return PlayerMarketBinding(
                root as ConstraintLayout,
                find(R.id.g1),
                find(R.id.g2),
                find(R.id.g4),
                find(R.id.limit_group),
                find(R.id.divider_group),
                find(R.id.guideline_divider_group),
                find(R.id.tv_limit_name),
                find(R.id.tv_limit_price),
                find(R.id.tv_player_market_name),
                find(R.id.default_text_group),
                find(R.id.nb_tv_name1),
                find(R.id.nb_tv_price1),
                find(R.id.nb_tv_info_up1),
                find(R.id.nb_tv_info_down1),
                find(R.id.tv_casino_name1),
                find(R.id.nb_tv_name2),
                find(R.id.nb_tv_price2),
                find(R.id.nb_tv_info_up2),
                find(R.id.nb_tv_info_down2),
                find(R.id.tv_casino_name2),
                find(R.id.first_placka_layout),
                find(R.id.second_placka_layout)
            )
        }
    }
}
