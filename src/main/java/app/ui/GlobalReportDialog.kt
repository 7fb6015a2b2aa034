package app.ui

/** The casino transactions report dialog, under the name its view-model factory producer takes it by. */
typealias GlobalReportDialog = DateRangeReportDialog
