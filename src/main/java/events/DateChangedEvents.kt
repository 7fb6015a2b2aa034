package events

/** A report date picker's new start and end dates, under the names the ticket history reads them by. */
typealias DateFromChangedEvent = app.common.DateFromChangedEvent
typealias DateToChangedEvent = app.common.DateToChangedEvent
