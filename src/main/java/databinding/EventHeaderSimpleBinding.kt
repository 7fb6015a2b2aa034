package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/**
 * View binding shared by the rows made of two texts and a third view (group chip, player market
 * row, header result, simple selection); kind tells which layout it was made from.
 */
class EventHeaderSimpleBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val labelText: TextView,
    @JvmField val scoreText: TextView,
    @JvmField val divider: View,
    @JvmField val kind: Int
) : ViewBinding {
    /** The selection row passes its views in layout order: background first, then name and price. */
    constructor(rootLayout: ConstraintLayout, divider: View, labelText: TextView, scoreText: TextView, kind: Int) :
        this(rootLayout, labelText, scoreText, divider, kind)

    override fun getRoot(): ConstraintLayout = rootLayout

    val rootView: ConstraintLayout get() = rootLayout
    val textGroupName: TextView get() = labelText
    val textNewLabel: TextView get() = scoreText
    val viewBackground: View get() = divider
    val nbTvSelectionName: TextView get() = labelText
    val nbTvSelectionPrice: TextView get() = scoreText
    val viewBottomSeparator: View get() = divider

    companion object {
        /** Inflates the group chip row (row_game_group_header.xml). */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): EventHeaderSimpleBinding {
            val root = inflater.inflate(R.layout.row_game_group_header, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EventHeaderSimpleBinding {
            var id = R.id.text_group_name
            run {
                val textGroupName = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_new_label
                val textNewLabel = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.view_background
                val viewBackground = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                return EventHeaderSimpleBinding(rootView as ConstraintLayout, textGroupName, textNewLabel, viewBackground, 0)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
