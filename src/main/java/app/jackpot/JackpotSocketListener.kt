/*
 * Routes OkHttp-style WebSocket callbacks to one of three behaviours picked by kind. For kind 0,
 * opening the socket sends a JACKPOT_LIST request, the JACKPOT_LIST reply triggers a SUBSCRIBE for
 * the listed template ids, and each JACKPOT_UPDATE replaces the subscriber's update value. The
 * subscriber's active flag is set on open and cleared on failure or close. Kind 1 turns open,
 * text, closing and failure into RangeValuePair events emitted on a LocalePreferences. Kind 2
 * wraps headers, text, binary frames, failures and close into HeaderTask, TransportEventTask or
 * DispatchTask objects passed to a00.c_2.a. For open, text and failure, any kind other than 0 or 1
 * also takes that path.
 */
package app.jackpot

import a30.l0_2
import a30.l1_2
import android.util.Log
import app.data.LocalePreferences
import app.dispatch.SuspendTaskContinuation
import app.inappmessage.DispatchTask
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import casino.ui.RangeValuePair
import chat.bots.ConnectionState
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import t30.b1_2
import t30.c1_2
import t30.s0_2
import tasks.HeaderTask
import transport.TransportEventTask
import java.util.TreeMap

// kind 0 drives the jackpot feed, kind 1 reports connection state, kind 2 hands events to the transport thread
class JackpotSocketListener(private val owner: Any, private val kind: Int) : c1_2() {

    override fun onOpen(webSocket: b1_2, response: s0_2) {

        when (kind) {
            0 -> {
                val subscriber = owner as JackpotFeedSubscriber
                // Every connect or reconnect resets count and marks the feed active before the
                // list request goes out; when subscription is null, the safe call skips sending.
                subscriber.count = 0
                subscriber.active = true
                Log.d("WEBSOCKET", "Connected successfully!")
                val jsonObject = JSONObject()
                jsonObject.put("type", "JACKPOT_LIST")
                // The request carries an empty market_id array, and its JACKPOT_LIST reply is
                // handled in onMessage.
                jsonObject.put("market_id", JSONArray())
                subscriber.subscription?.g(jsonObject.toString())
            }

            1 -> {
                (owner as LocalePreferences).emit(RangeValuePair(ConnectionState.CONNECTED, 11))
            }

            else -> {
                val map = response.i.e()
                a00.c_2.a(HeaderTask(29, this, map as TreeMap<*, *>))
            }
        }
    }

    override fun onMessage(webSocket: b1_2, text: String) {

        when (kind) {
            0 -> {
                Log.d("WEBSOCKET", "Received message: $text")
                val subscriber = owner as JackpotFeedSubscriber
                val gson = Gson()
                // JSONObject and getString throw JSONException when the text is not a JSON object
                // or has no "type", and types other than the two below are ignored.
                val jsonObject = JSONObject(text)
                val type = jsonObject.getString("type")
                val scope = l1_2.d
                if (type == "JACKPOT_LIST") {
                    val listResponse = gson.fromJson(text, JackpotListResponse::class.java)
                    // ids is null when data or jackpotData is null, and an entry without a
                    // template contributes a null element.
                    val ids = listResponse.data?.jackpotData?.map { it.template?.templateId }
                    // With null ids no SUBSCRIBE is sent, but the list is still published below;
                    // two entries with templates A and B send template_ids [A, B] in list order,
                    // before the list value is set.
                    if (ids != null) {
                        val jsonObject = JSONObject()
                        jsonObject.put("type", "SUBSCRIBE")
                        jsonObject.put("template_ids", JSONArray(ids))
                        subscriber.subscription?.g(jsonObject.toString())
                    }
                    l0_2.t(scope) { subscriber._jackpotListResponse.value = listResponse }
                } else if (type == "JACKPOT_UPDATE") {
                    // Each update overwrites the previous _jackpotDataResponse value rather than
                    // accumulating.
                    val updateResponse = gson.fromJson(text, JackpotUpdateResponse::class.java)
                    l0_2.t(scope) { subscriber._jackpotDataResponse.value = updateResponse }
                }
            }

            1 -> {
                (owner as LocalePreferences).emit(RangeValuePair(text, 11))
            }

            else -> {
                a00.c_2.a(TransportEventTask(0, this, text))
            }
        }
    }

    override fun onClosing(webSocket: b1_2, code: Int, reason: String) {

        when (kind) {
            0 -> {
                // active stays true here; only onFailure and onClosed clear it.
                Log.d("WEBSOCKET", "Closing: $code $reason")
                (webSocket as j40.g_2).b(1000, null)
            }

            1 -> {
                (owner as LocalePreferences).emit(RangeValuePair(ConnectionState.DISCONNECTED, reason, code, 11))
            }

            else -> super.onClosing(webSocket, code, reason)
        }
    }

    override fun onFailure(webSocket: b1_2, throwable: Throwable, response: s0_2?) {

        when (kind) {
            0 -> {
                Log.e("WEBSOCKET_ERROR", "Error: ${throwable.message}")
                val subscriber = owner as JackpotFeedSubscriber
                // The flag is cleared before the SuspendTaskContinuation is built and passed to
                // l0_2.t.
                subscriber.active = false
                val task = SuspendTaskContinuation(3, subscriber, null)
                l0_2.t(l1_2.d, block = task as Function2<*, *, *>)
            }

            1 -> {
                val dataSource = owner as LocalePreferences
                // Without a response the reported code is -1, and message may be null.
                val code = response?.g ?: -1
                val message = throwable.message
                val status = ConnectionState.FAILED
                dataSource.emit(RangeValuePair(status, message, code, 11))
            }

            else -> {
                val throwable1 = throwable as Exception
                a00.c_2.a(TransportEventTask(2, this, throwable1))
            }
        }
    }

    override fun onMessage(webSocket: b1_2, bytes: l40.k_2?) {

        when (kind) {
            0 -> {
                Log.d("WEBSOCKET", "Received binary message: $bytes")
            }

            // Only kind 2 forwards binary frames, and null payloads are dropped; kind 1 falls
            // through to super.
            2 -> {
                if (bytes != null) {
                    a00.c_2.a(TransportEventTask(1, this, bytes))
                }
            }

            else -> super.onMessage(webSocket, bytes)
        }
    }

    override fun onClosed(webSocket: b1_2, code: Int, reason: String) {

        when (kind) {
            0 -> {
                (owner as JackpotFeedSubscriber).active = false
                Log.d("WEBSOCKET", "Closed: $code $reason")
            }

            2 -> {
                // Only kind 2 reacts here; kind 1 has already reported DISCONNECTED in onClosing
                // and ignores onClosed.
                a00.c_2.a(DispatchTask(this, 14))
            }

            else -> {
            }
        }
    }
}
