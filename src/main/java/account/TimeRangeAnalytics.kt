package account

/** Time-range (end time) source of the limit availability screen. */
class TimeRangeAnalytics
