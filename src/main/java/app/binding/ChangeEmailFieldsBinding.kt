package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/**
 * View binding of layout_change_email_fields: the new email and its repetition; [kind] 2 holds
 * layout fragment_donations instead (the header, the causes' list and the text above it).
 */
class ChangeEmailFieldsBinding(
    private val rootView: View,
    @JvmField val newValueWidget: View,
    @JvmField val repeatNewValueWidget: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    @JvmField var kind = 0
    @JvmField var header: Any? = null

    /** The donations screen's binding: its [header] (HeaderBinding), causes' list and text. */
    constructor(rootView: View, header: Any, recyclerView: View, textView: View, kind: Int) : this(rootView, recyclerView, textView) {
        this.header = header
        this.kind = kind
    }

    /** The donations screen's causes' list and the text above it. */
    @JvmField val recyclerView: View = newValueWidget
    @JvmField val textView: View = repeatNewValueWidget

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
