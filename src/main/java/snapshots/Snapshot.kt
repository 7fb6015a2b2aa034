package snapshots

/** Five values held together. */
data class Snapshot(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?)
