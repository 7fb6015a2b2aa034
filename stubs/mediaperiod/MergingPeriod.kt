// Stand-in for media3's merging media period (not in the build's libraries): the fields and calls
// DispatchHandler's merged branch uses.
package mediaperiod

import mediasource.LoadableSource
import mediasource.PeriodCallback
import mediasource.TrackGroupSet

class MergingPeriod(@JvmField val callback: PeriodCallback, @JvmField val periods: List<ChildPeriod>) : LoadableSource {
    @JvmField var pendingCount: Int = periods.size
    @JvmField var mergedGroups: TrackGroupSet? = null
}

interface ChildPeriod {
    val groups: TrackGroupSet
    fun ensurePrepared()
}
