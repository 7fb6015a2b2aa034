package bindings

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout date_range.xml as the ticket history names its views: the start and end date pickers. */
class DatePickersBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val fromPicker: DefaultDatePickerWidget,
    @JvmField val toPicker: DefaultDatePickerWidget
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): DatePickersBinding {
            var id = R.id.date_from
            val fromPicker = ViewBindings.findChildViewById<DefaultDatePickerWidget>(view, id)
            if (fromPicker != null) {
                id = R.id.date_to
                val toPicker = ViewBindings.findChildViewById<DefaultDatePickerWidget>(view, id)
                if (toPicker != null) {
                    return DatePickersBinding(view as LinearLayout, fromPicker, toPicker)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
