package analytics

/** Sends the casino's analytics events; the casino view model holds one for game and lobby events. */
class AnalyticsTracker
