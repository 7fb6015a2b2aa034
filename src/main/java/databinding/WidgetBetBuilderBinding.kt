package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of widget_bet_builder.xml: the bet builder bar with its selections list. */
class WidgetBetBuilderBinding(
    private val rootView: ConstraintLayout,
    @JvmField val groupAddToBetSlip: Group,
    @JvmField val groupContent: Group,
    @JvmField val headerBackground1: View,
    @JvmField val headerBackground2: View,
    @JvmField val imageArrow: ImageView,
    @JvmField val recyclerViewItems: RecyclerView,
    @JvmField val textViewAddToBetSlip: TextView,
    @JvmField val textViewClearAll: TextView,
    @JvmField val textViewCount: TextView,
    @JvmField val textViewCustomBetPrice: TextView,
    @JvmField val textViewCustomBetTitle: TextView,
    @JvmField val textViewMySelection: TextView,
    @JvmField val textViewTopTitle: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): WidgetBetBuilderBinding {
            var id = R.id.group_add_to_bet_slip
            run {
                val groupAddToBetSlip = ViewBindings.findChildViewById<Group>(rootView, id) ?: return@run
                id = R.id.group_content
                val groupContent = ViewBindings.findChildViewById<Group>(rootView, id) ?: return@run
                id = R.id.header_background_1
                val headerBackground1 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.header_background_2
                val headerBackground2 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.image_arrow
                val imageArrow = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.recycler_view_items
                val recyclerViewItems = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.text_view_add_to_bet_slip
                val textViewAddToBetSlip = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_clear_all
                val textViewClearAll = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_count
                val textViewCount = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_custom_bet_price
                val textViewCustomBetPrice = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_custom_bet_title
                val textViewCustomBetTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_my_selection
                val textViewMySelection = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_top_title
                val textViewTopTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                return WidgetBetBuilderBinding(
                    rootView as ConstraintLayout, groupAddToBetSlip, groupContent, headerBackground1, headerBackground2,
                    imageArrow, recyclerViewItems, textViewAddToBetSlip, textViewClearAll, textViewCount,
                    textViewCustomBetPrice, textViewCustomBetTitle, textViewMySelection, textViewTopTitle
                )
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
