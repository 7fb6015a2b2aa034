package be.evvaria.meridianbet.shared.ui.view.match.stream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.StreamApi
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.jogabets.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.Success
import state.Event2

/**
 * The live streams of an event (extra EVENT_ID), opened from match details for a signed-in player: up to
 * five of the streams the stream API gives, one a page of [ActivityStreamBinding.gameStreamPager], the page
 * shown playing in the player (media3's ExoPlayer), and the ticket overlay (the bet slip's selections, odds
 * and stake), loaded again 3 s after the screen opens and after each selection change.
 */
open class StreamActivity : HomeActivity() {

    lateinit var binding: ActivityStreamBinding
    val ticketViewModel: TicketViewModel by viewModels()
    val streamViewModel: StreamViewModel by viewModels {
        viewModelFactory { initializer { StreamViewModel(app.di.AppComponent.current.streamApiProvider.get() as StreamApi) } }
    }
    var player: ExoPlayer? = null

    /** The streams shown, one a page. */
    var streams: List<JsonObject> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        player = ExoPlayer.Builder(this).build().also { it.setVideoSurfaceView(binding.streamSurface) }
        binding.gameStreamPager.adapter = StreamPageAdapter()
        binding.gameStreamPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = play(position)
        })
        streamViewModel.streams.observe(this) { event ->
            val result = event.getContentIfNotHandled()
            val list = ((result as? Success<*>)?.data as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
            // At most five streams reach the pager.
            streams = list.take(5)
            binding.noStream.visibility = if (streams.isEmpty()) View.VISIBLE else View.GONE
            binding.gameStreamPager.adapter?.notifyDataSetChanged()
            play(binding.gameStreamPager.currentItem)
        }
        ticketViewModel.betSlipLiveData.observe(this) { event -> (event.getContentIfNotHandled() as? Success<*>)?.data?.let { showTicket(it as JsonObject) } }
        ticketViewModel.pendingStatus.observe(this) { event -> if ((event as? Event2)?.getContentIfNotHandled() != null) ticketViewModel.loadBetSlip() }
        streamViewModel.loadStreams(intent.getLongExtra(EVENT_ID, -1L))
        ticketViewModel.loadBetSlip()
        lifecycleScope.launch {
            delay(3000L)
            ticketViewModel.loadBetSlip()
        }
    }

    /** Plays the stream of page [position]. */
    fun play(position: Int) {
        val url = streams.getOrNull(position)?.get("url")?.asString ?: return
        player?.run {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
    }

    private fun showTicket(slip: JsonObject) {
        binding.shortTicket.text = getString(R.string.stream_short_ticket, slip.getAsJsonArray("items").size(),
            slip.get("totalOdds")?.asString ?: "-", slip.get("stake")?.asString ?: "-")
    }

    override fun onStart() {
        super.onStart()
        player?.playWhenReady = true
    }

    override fun onStop() {
        player?.playWhenReady = false
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /** The pages: each stream's name. */
    inner class StreamPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = streams.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setTextColor(0xFFFFFFFF.toInt())
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = streams[position].get("name").asString
        }
    }

    companion object {
        const val EVENT_ID = "EVENT_ID"

        /** Opens the streams of event [eventId]. */
        @JvmStatic
        fun open(context: Context, eventId: Long) {
            context.startActivity(Intent(context, StreamActivity::class.java).putExtra(EVENT_ID, eventId))
        }
    }
}
