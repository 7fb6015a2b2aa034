// Stand-ins for media3's media-source internals (not in the build's libraries): the event
// dispatcher, a loadable period, its callback and a track-group array.
package mediasource

import media.HttpRequestSender
import mediaperiod.MergingPeriod

interface EventDispatcher

interface LoadableSource

interface LoadingCallback {
    fun onStateChanged(owner: LoadableSource)
}

interface PeriodCallback : LoadingCallback {
    fun onReady(period: MergingPeriod)
}

class TrackGroupSet(private val groups: Array<HttpRequestSender?>) {
    val length: Int get() = groups.size

    fun get(index: Int): HttpRequestSender? = groups[index]
}
