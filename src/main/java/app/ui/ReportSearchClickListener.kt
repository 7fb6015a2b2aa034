package app.ui

import android.view.View

/** Clicks of the report search dialog: mode 0 closes it, any other mode runs the search. */
class ReportSearchClickListener(private val host: ReportSearchDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == 0) host.dismiss() else host.runSearch()
    }
}
