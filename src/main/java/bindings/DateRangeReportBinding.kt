package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.DateRangeBinding
import co.codemind.meridianbet.jogabets.R

/** View binding of layout date_range_report.xml: a casino transaction report over a date range. */
class DateRangeReportBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val btnCancel: Button,
    @JvmField val btnSearch: Button,
    @JvmField val datePickers: DateRangeBinding,
    @JvmField val group: Group,
    @JvmField val noResult: TextView,
    @JvmField val noResultExplanation: TextView,
    @JvmField val recycler: RecyclerView,
    @JvmField val toolbar: ToolbarDialogBinding,
    @JvmField val tvSearchHelp: TextView,
    @JvmField val tvSearchHelpInstruction: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): DateRangeReportBinding {
            val root = inflater.inflate(R.layout.date_range_report, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DateRangeReportBinding {
            var id = R.id.btn_cancel
            val btnCancel = ViewBindings.findChildViewById<Button>(view, id)
            if (btnCancel != null) {
                id = R.id.btn_search
                val btnSearch = ViewBindings.findChildViewById<Button>(view, id)
                if (btnSearch != null) {
                    id = R.id.date_pickers
                    val datePickersView = ViewBindings.findChildViewById<View>(view, id)
                    if (datePickersView != null) {
                        val datePickers = DateRangeBinding.bind(datePickersView)
                        id = R.id.group
                        val group = ViewBindings.findChildViewById<Group>(view, id)
                        if (group != null) {
                            id = R.id.no_result
                            val noResult = ViewBindings.findChildViewById<TextView>(view, id)
                            if (noResult != null) {
                                id = R.id.no_result_explanation
                                val noResultExplanation = ViewBindings.findChildViewById<TextView>(view, id)
                                if (noResultExplanation != null) {
                                    id = R.id.recycler
                                    val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (recycler != null) {
                                        id = R.id.toolbar
                                        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                        if (toolbarView != null) {
                                            val toolbar = ToolbarDialogBinding.bind(toolbarView)
                                            id = R.id.tv_search_help
                                            val tvSearchHelp = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvSearchHelp != null) {
                                                id = R.id.tv_search_help_instruction
                                                val tvSearchHelpInstruction = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvSearchHelpInstruction != null) {
                                                    return DateRangeReportBinding(
                                                        view as ConstraintLayout, btnCancel, btnSearch, datePickers, group,
                                                        noResult, noResultExplanation, recycler, toolbar, tvSearchHelp,
                                                        tvSearchHelpInstruction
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
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
