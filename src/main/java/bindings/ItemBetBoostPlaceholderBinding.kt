package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import com.google.android.material.card.MaterialCardView

/** View binding of item_bet_boost_placeholder.xml (a bet boost card while boosts load). */
class ItemBetBoostPlaceholderBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val card: MaterialCardView,
    @JvmField val group: Group,
    @JvmField val placeholder: View,
    @JvmField val titleView: View,
    @JvmField val subtitleView: View,
    @JvmField val oddsView: View,
    @JvmField val leftView: View,
    @JvmField val rightView: View,
    @JvmField val buttonView: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBetBoostPlaceholderBinding {
            val root = inflater.inflate(R.layout.item_bet_boost_placeholder, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(root)
            return ItemBetBoostPlaceholderBinding(
                root, root.requireViewById(R.id.card), root.requireViewById(R.id.group),
                root.requireViewById(R.id.placeholder), root.requireViewById(R.id.title_view),
                root.requireViewById(R.id.subtitle_view), root.requireViewById(R.id.odds_view),
                root.requireViewById(R.id.left_view), root.requireViewById(R.id.right_view),
                root.requireViewById(R.id.button_view)
            )
        }
    }
}
