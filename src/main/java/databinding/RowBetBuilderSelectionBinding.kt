package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of row_bet_builder_selection.xml: one selection of the bet builder. */
class RowBetBuilderSelectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val imageRemove: ImageView,
    @JvmField val textViewGameName: TextView,
    @JvmField val textViewName: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowBetBuilderSelectionBinding {
            val root = inflater.inflate(R.layout.row_bet_builder_selection, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RowBetBuilderSelectionBinding {
            var id = R.id.image_remove
            run {
                val imageRemove = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.text_view_game_name
                val textViewGameName = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.text_view_name
                val textViewName = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                return RowBetBuilderSelectionBinding(rootView as ConstraintLayout, imageRemove, textViewGameName, textViewName)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
