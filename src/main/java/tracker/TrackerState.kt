package tracker

/** State of the match tracker of the single event screen; 0 is idle. */
data class TrackerState(val state: Int)
