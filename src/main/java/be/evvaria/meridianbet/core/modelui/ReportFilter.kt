package be.evvaria.meridianbet.core.modelui

/** The filter the ticket-report screens build their requests from. */
class ReportFilter
