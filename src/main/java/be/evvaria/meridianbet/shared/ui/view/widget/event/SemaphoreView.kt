package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.coroutines3.StreamingHelper
import app.coroutines3.ViewModelHelper
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import tracker.TrackerState

/**
 * Header of the single event screen that switches between the event's stream (bet radar or
 * arena) and its match tracker. Taps are reported to the listener; an arena stream to the arena
 * listener.
 */
class SemaphoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The match tracker panel: its texts and the tracker data last shown. */
    class TrackingPanel(val titleView: TextView, val subtitleView: TextView, val footerView: TextView) {
        var isTracking = false
        var currentData: Any? = null
        var previousData: Any? = null
        var pendingData: Any? = null
        var trackerState = TrackerState(0)

        fun reset() {
            titleView.text = ""
            subtitleView.text = ""
            footerView.text = ""
        }
    }

    /** The stream panel. */
    class StreamPanel(val view: View) {
        var expanded = false
        var enabled = false
        var active = false
    }

    private var streamingHelper: StreamingHelper? = null
    private var matchTrackerHelper: ViewModelHelper? = null
    private var eventListener: ((Any?) -> Unit)? = null
    private var arenaStreamListener: ((Any?) -> Unit)? = null

    var currentStream: Any? = null
    var isActive = false
    var isRefreshing = false
    var showPlaceholder = false
    var trackingListener: TrackingPanel? = TrackingPanel(TextView(context), TextView(context), TextView(context))
    var walletFragment: StreamPanel? = StreamPanel(this)

    init {
        orientation = VERTICAL
        trackingListener?.let {
            addView(it.titleView)
            addView(it.subtitleView)
            addView(it.footerView)
        }
        setOnClickListener { eventListener?.invoke(currentStream) }
    }

    fun setStreamingHelper(helper: StreamingHelper) {
        streamingHelper = helper
    }

    fun setMatchTrackerHelper(helper: ViewModelHelper) {
        matchTrackerHelper = helper
    }

    fun setListener(listener: ((Any?) -> Unit)?) {
        eventListener = listener
    }

    fun setArenaStreamListener(listener: ((Any?) -> Unit)?) {
        arenaStreamListener = listener
    }

    fun setBetRadarStream(stream: BetRadarStreamUI) {
        currentStream = stream
        walletFragment?.enabled = stream.url != null
        if (isActive) streamingHelper?.play(stream.url)
    }

    fun setArenaStream(stream: ArenaLiveStreamUI) {
        currentStream = stream
        walletFragment?.enabled = stream.url != null
        arenaStreamListener?.invoke(stream)
    }
}
