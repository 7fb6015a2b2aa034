package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout_change_email_fields: the new email and its repetition. */
class ChangeEmailFieldsBinding(
    private val rootView: View,
    @JvmField val newValueWidget: View,
    @JvmField val repeatNewValueWidget: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ChangeEmailFieldsBinding {
            val newValue = ViewBindings.findChildViewById<View>(view, R.id.new_value_widget)
            val repeatNewValue = ViewBindings.findChildViewById<View>(view, R.id.repeat_new_value_widget)
            if (newValue == null || repeatNewValue == null) {
                val id = if (newValue == null) R.id.new_value_widget else R.id.repeat_new_value_widget
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return ChangeEmailFieldsBinding(view, newValue, repeatNewValue)
        }
    }
}
