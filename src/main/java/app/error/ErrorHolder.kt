package app.error

/** The failure reason the region and event flows wrap a thrown exception in: the app's [errors.ErrorWrapper]. */
typealias ErrorHolder = errors.ErrorWrapper
