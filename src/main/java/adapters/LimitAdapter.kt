package adapters

/** The ticket history's list, under the name the history dialog imports. */
typealias LimitAdapter = app.tickets.LimitAdapter
