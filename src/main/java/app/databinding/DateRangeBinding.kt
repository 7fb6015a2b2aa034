package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout date_range.xml: the from and to date pickers of a report search. */
class DateRangeBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val dateFrom: DefaultDatePickerWidget,
    @JvmField val dateTo: DefaultDatePickerWidget
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): DateRangeBinding {
            val root = inflater.inflate(R.layout.date_range, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DateRangeBinding {
            var id = R.id.date_from
            val dateFrom = ViewBindings.findChildViewById<DefaultDatePickerWidget>(view, id)
            if (dateFrom != null) {
                id = R.id.date_to
                val dateTo = ViewBindings.findChildViewById<DefaultDatePickerWidget>(view, id)
                if (dateTo != null) {
                    return DateRangeBinding(view as LinearLayout, dateFrom, dateTo)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
