package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout widget_autocomplete_choose_card.xml (a merge into the card chooser widget). */
class WidgetAutocompleteChooseCardBinding private constructor(
    private val rootView: ViewGroup,
    @JvmField val textNumber: TextView,
    @JvmField val clickableAddNew: LinearLayout,
    @JvmField val textAddNew: TextView,
    @JvmField val clickableExisting: LinearLayout,
    @JvmField val clickableCard: LinearLayout,
    @JvmField val cardImage: ImageView,
    @JvmField val existingText: TextView,
    @JvmField val imageArrow: ImageView,
    @JvmField val list: RecyclerView,
    @JvmField val errorMessageText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): WidgetAutocompleteChooseCardBinding {
            inflater.inflate(R.layout.widget_autocomplete_choose_card, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(view: View): WidgetAutocompleteChooseCardBinding {
            var id = 0
            run {
                id = R.id.text_number
                val textNumber = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.clickable_add_new
                val clickableAddNew = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = R.id.text_add_new
                val textAddNew = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.clickable_existing
                val clickableExisting = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = R.id.clickable_card
                val clickableCard = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = R.id.card_image
                val cardImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = R.id.existing_text
                val existingText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.image_arrow
                val imageArrow = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                id = R.id.error_message_text
                val errorMessageText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                return WidgetAutocompleteChooseCardBinding(view as ViewGroup, textNumber, clickableAddNew, textAddNew, clickableExisting,
                    clickableCard, cardImage, existingText, imageArrow, list, errorMessageText)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
