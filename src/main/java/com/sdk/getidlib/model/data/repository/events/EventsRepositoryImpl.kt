/*
 * Reports verification progress two ways: lifecycle changes go out as local broadcasts carrying an
 * Event, and per-screen phases go to the backend as intermediate-status requests. Screen calls
 * pass from sendStatus, which stamps the current date-time, through sendEventScreen to
 * sendStatusRequest, which launches a main-dispatcher coroutine and runs the network call on IO.
 * The caller's action runs only when the backend reports that the customer ID already exists. No
 * send waits for the network before returning.
 */
package com.sdk.getidlib.model.data.repository.events

import android.content.Intent
import android.util.Log
import com.sdk.getidlib.app.common.receivers.event.Event
import com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_CANCEL
import com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_COMPLETE
import com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_ERROR
import com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_START
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.app.utils.getCurrentDateTime
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import k6.LocalBroadcaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EventsRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val localBroadcast: LocalBroadcaster
) :
    EventsRepository {

    companion object {

        const val EVENT_DATA = "event_data"
        const val DATA = "data"
        /**
         * Response code that, together with the customerId_exists status, triggers the caller's
         * action.
         */
        const val EA_ID_ALREADY_EXISTS = 400
    }

    /**
     * Every event uses the same intent action, EVENT_DATA, and is stored under the DATA extra, so
     * receivers must filter on that action and read that key.
     */
    private fun sendBroadcast(event: Event) {
        localBroadcast.sendBroadcast(Intent(EVENT_DATA).also {
            it.putExtra(DATA, event)
        })
    }

    /**
     * The timestamp is taken when this method is called, not when the request goes out.
     */
    private fun sendStatus(screen: String, phase: String, action: () -> Unit) {
        sendEventScreen(EventScreen(screen, phase, getCurrentDateTime()), action)
    }

    private fun sendEventScreen(eventScreen: EventScreen, action: () -> Unit) {
        sendStatusRequest(eventScreen, action)
    }

    /*
         Methods for requests for statuses from screen
    */

    private fun sendStatusRequest(eventScreen: EventScreen, action: () -> Unit) =
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The coroutine suspends on main until the request finishes on IO, so the check
                // below and action() run back on the main thread.
                val response = withContext(Dispatchers.IO) {
                    networkComponent.appService().sendIntermediateStatus(FlowEventRequest(eventScreen))
                }
                // The status comparison ignores case and tolerates a null body. For example,
                // status CUSTOMERID_EXISTS with response code 400 runs action, while the same
                // status with code 200, or any other status, does nothing.
                if (response.body() != null && response.body()?.getStatusCode().equals(
                        "customerId_exists", ignoreCase = true
                    )
                ) {
                    when (response.body()?.getResponseCode()) {
                        EA_ID_ALREADY_EXISTS -> action()
                    }

                }
            } catch (exception: Throwable) {
                // Any thrown failure, including a network error, is logged and swallowed, so
                // action never runs on failure.
                Log.e("Ooops:", " Something else went wrong")
                Log.e("request", exception.message, exception)
            }
        }


    /**
     * Fire-and-forget: a thrown request error is logged and swallowed, and the response is
     * ignored.
     */
    override fun sendLivenessEvents(eventScreen: EventScreen) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    networkComponent.appService()
                        .sendIntermediateStatus(FlowEventRequest(eventScreen))
                }
            } catch (exception: Throwable) {
                Log.e("request", exception.message, exception)
            }
        }
    }

    /**
     * Each public screen method sends its own phase string: go-back here, completed for a screen
     * being left, and started for a screen being opened.
     */
    override fun sendStatusGoBackScreen(screen: String, action: () -> Unit) =
        sendStatus(screen, "go-back", action)


    override fun sendStatusLeavedScreen(screen: String, action: () -> Unit) =
        sendStatus(screen, "completed", action)

    override fun sendStatusOpenedScreen(screen: String, action: () -> Unit) =
        sendStatus(screen, "started", action)

    override fun verificationFlowStart() = sendBroadcast(Event(EVENT_START))

    override fun verificationFlowCancel() {
        sendBroadcast(Event(EVENT_CANCEL))
    }

    override fun verificationFlowFail(error: GetIDError) = sendBroadcast(Event(EVENT_ERROR, error))

    override fun verificationFlowComplete(application: GetIDApplication) =
        sendBroadcast(Event(EVENT_COMPLETE, null, application))

}
