package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout report_search_dialog.xml: a transaction report search over a date range. */
class ReportSearchDialogBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val cancelButton: Button,
    @JvmField val dateRange: DateRangeBinding,
    @JvmField val header: HeaderBinding,
    @JvmField val noResultExplanation: TextView,
    @JvmField val noResultsFound: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val searchButton: Button,
    @JvmField val searchHelp: TextView,
    @JvmField val searchHelpInstruction: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ReportSearchDialogBinding {
            val root = inflater.inflate(R.layout.report_search_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ReportSearchDialogBinding {
            var id = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
            if (cancelButton != null) {
                id = R.id.date_range
                val dateRangeView = ViewBindings.findChildViewById<View>(view, id)
                if (dateRangeView != null) {
                    val dateRange = DateRangeBinding.bind(dateRangeView)
                    id = R.id.header
                    val headerView = ViewBindings.findChildViewById<View>(view, id)
                    if (headerView != null) {
                        val header = HeaderBinding.bind(headerView)
                        id = R.id.no_result_explanation
                        val noResultExplanation = ViewBindings.findChildViewById<TextView>(view, id)
                        if (noResultExplanation != null) {
                            id = R.id.no_results_found
                            val noResultsFound = ViewBindings.findChildViewById<TextView>(view, id)
                            if (noResultsFound != null) {
                                id = R.id.recycler_view
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (recyclerView != null) {
                                    id = R.id.search_button
                                    val searchButton = ViewBindings.findChildViewById<Button>(view, id)
                                    if (searchButton != null) {
                                        id = R.id.search_help
                                        val searchHelp = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (searchHelp != null) {
                                            id = R.id.search_help_instruction
                                            val searchHelpInstruction = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (searchHelpInstruction != null) {
                                                return ReportSearchDialogBinding(
                                                    view as ConstraintLayout, cancelButton, dateRange, header,
                                                    noResultExplanation, noResultsFound, recyclerView, searchButton,
                                                    searchHelp, searchHelpInstruction
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
