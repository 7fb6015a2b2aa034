/*
 * Routes a click on a date-range report dialog by mode. Modes 0 and 1 both dismiss the dialog, and
 * any other mode resets its report instead.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final DateRangeReportDialog host;

    public DismissClickListener(DateRangeReportDialog dateRangeReportDialog, int mode) {
        this.mode = mode;
        this.host = dateRangeReportDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.host.dismiss();
                return;
            case 1:
                this.host.dismiss();
                return;
            // Any mode other than 0 or 1 lands here and resets rather than closes.
            default:
                this.host.resetReport();
                return;
        }
    }
}
