package gh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R

/** View binding of item_bet_boost.xml (a bet boost card, BraraTroEventViewHolder). */
class ComponentEntryPointB(
    private val rootView: ConstraintLayout,
    @JvmField val card: ConstraintLayout,
    @JvmField val rowContainer: View,
    @JvmField val collapsedGroup: Group,
    @JvmField val expandedGroup: Group,
    @JvmField val timeView: TextView,
    @JvmField val labelView: TextView,
    @JvmField val rivalsView: TextView,
    @JvmField val sportIcon: ImageView,
    @JvmField val selectionGroup0: Group,
    @JvmField val selectionGroup1: Group,
    @JvmField val selectionGroup2: Group,
    @JvmField val selectionGroup3: Group,
    @JvmField val selectionGroup4: Group,
    @JvmField val selectionView0: TextView,
    @JvmField val selectionView1: TextView,
    @JvmField val selectionView2: TextView,
    @JvmField val selectionView3: TextView,
    @JvmField val selectionView4: TextView,
    @JvmField val divider1: View,
    @JvmField val divider2: View,
    @JvmField val divider3: View,
    @JvmField val divider4: View,
    @JvmField val background: View,
    @JvmField val arrowIcon: ImageView,
    @JvmField val startPriceView: TextView,
    @JvmField val boostPriceView: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComponentEntryPointB {
            val root = inflater.inflate(R.layout.item_bet_boost, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ComponentEntryPointB = ComponentEntryPointB(
            root as ConstraintLayout,
            root.requireViewById(R.id.card), root.requireViewById(R.id.row_container),
            root.requireViewById(R.id.collapsed_group), root.requireViewById(R.id.expanded_group),
            root.requireViewById(R.id.time_view), root.requireViewById(R.id.label_view),
            root.requireViewById(R.id.rivals_view), root.requireViewById(R.id.sport_icon),
            root.requireViewById(R.id.selection_group0), root.requireViewById(R.id.selection_group1),
            root.requireViewById(R.id.selection_group2), root.requireViewById(R.id.selection_group3),
            root.requireViewById(R.id.selection_group4),
            root.requireViewById(R.id.selection_view0), root.requireViewById(R.id.selection_view1),
            root.requireViewById(R.id.selection_view2), root.requireViewById(R.id.selection_view3),
            root.requireViewById(R.id.selection_view4),
            root.requireViewById(R.id.divider1), root.requireViewById(R.id.divider2),
            root.requireViewById(R.id.divider3), root.requireViewById(R.id.divider4),
            root.requireViewById(R.id.background), root.requireViewById(R.id.arrow_icon),
            root.requireViewById(R.id.start_price_view), root.requireViewById(R.id.boost_price_view)
        )
    }
}
