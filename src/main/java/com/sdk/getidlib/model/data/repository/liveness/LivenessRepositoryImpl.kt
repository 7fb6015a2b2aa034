/*
 * Runs a liveness session over a WebSocket. startDetecting tries the stored servers in order and,
 * on the first that opens, sends a metadata message, an artifact request and a task request. Each
 * JSON message from the server is reported to EventsRepository and then turned into a call on the
 * DetectListener. Closes and errors go to retry, which schedules reconnects two seconds apart on
 * pendingWork and then calls a failure action when the attempts run out. The jwt and server list
 * must be set on LivenessState before init, since init connects at once; with no servers, nothing
 * connects.
 */
package com.sdk.getidlib.model.data.repository.liveness

import android.util.Log
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.cache.runtime.LivenessState
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.presentation.features.liveness.DetectListener
import com.sdk.getidlib.presentation.features.liveness.EventsListener
import f5.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLParameters

internal class LivenessRepositoryImpl(
    private val livenessState: LivenessState,
    private val eventsRepository: EventsRepository
) : LivenessRepository {
    /**
     * This is reassigned for each server tried. After a loop where no server opens, it keeps the
     * last one. sendFrame and initiateNewTask dereference it with !!, so they need startDetecting
     * to have run first.
     */
    private var mWebSocketClient: WebSocketClient? = null
    private var eventListener: EventsListener? = null
    private var detectListener: DetectListener? = null

    /**
     * While this is true, retry calls that do not come from retryConnection return at once. One
     * failure therefore drives a single retry chain, even if onClose and onError both fire.
     */
    private var retryInProgress = false
    /**
     * Counts the reconnects scheduled in the current chain. Once it reaches maximumRetries, the
     * next retry call runs the error action instead of scheduling another.
     */
    private var tries = 0
    private val maximumRetries = 3
    /**
     * This is the parent of the delayed coroutines. cancelChildren stops them but leaves this job
     * active, so later sessions can launch under it again.
     */
    private val pendingWork = SupervisorJob()

    /**
     * The pattern adds a literal Z, and the formatter is set to UTC so the times match it.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun dispose() {
        // Pending delayed work is cancelled and the retry state is reset before the next session.
        pendingWork.cancelChildren()
        resetRetryCounter()
        // Listeners are cleared after close, so callbacks still produced by the close reach no
        // listener through the ?. calls.
        mWebSocketClient?.close()
        eventListener = null
        detectListener = null
    }

    override fun getFullFaceId(): String? {
        return livenessState.fullFaceId
    }

    override fun getLivenessFullFaceSignature(): String? {
        return livenessState.fullFaceSignature
    }

    override fun getLivenessServers(): String {
        // Returns only the first server, or an empty string when the list is null or empty.
        return if (livenessState.servers != null && livenessState.servers!!.isNotEmpty()) livenessState.servers!![0] else String.empty
    }

    override fun getLivenessVideoId(): String? {
        return livenessState.videoLivenessId
    }

    override fun getLivenessVideoSignature(): String? {
        return livenessState.videoLivenessSignature
    }

    override fun giveTask() {
        try {
            initiateNewTask()
        } catch (throwable: Throwable) {
            // Passing fromRetry as false means this failure is dropped while a retry chain is
            // running. Otherwise it starts one that ends in livenessServerUnavailable.
            retry("onError ${throwable.message}", false) { handleFailure("livenessServerUnavailable") }
        }
    }

    override fun init(listener: EventsListener) {
        this.eventListener = listener
        // startDetecting blocks the calling thread on connectBlocking for each server it tries.
        this.startDetecting()
    }


    override fun sendFrame(data: ByteArray) {
        mWebSocketClient!!.send(data)
    }

    override fun setJwt(jwt: String) {
        livenessState.jwt = jwt
    }

    override fun setLivenessServers(servers: List<String>?) {
        livenessState.servers = servers
    }

    override fun setupDetectListener(listener: DetectListener) {
        this.detectListener = listener
    }

    override fun startDetecting() {
        // Each server string is prefixed to this path. A server value S gives S/0.5/liveness/
        // followed by the jwt.
        val path = "/0.5/liveness/" + livenessState.jwt
        livenessState.servers?.let { livenessServers ->
            if (livenessServers.isNotEmpty()) {
                // Try each server in turn until one accepts the connection
                for (element in livenessServers) {
                    val fullPath = "$element$path"
                    val uri: URI = URI(fullPath)
                    mWebSocketClient = object : WebSocketClient(uri) {
                        // A server that never opened and is not the last leaves the retry to the
                        // next server in the loop.
                        private var opened = false
                        // Set once per client. The final entry's failures always reach retry,
                        // because no later server is left to try.
                        private val lastServer = livenessServers.indexOf(element) == livenessServers.size - 1

                        override fun onOpen(handshakedata: ServerHandshake) {
                            // From here on, closes and errors on this client start a retry even
                            // when it is not the last server.
                            opened = true
                        }

                        override fun onMessage(msg: String) {
                            val livenessData =
                                Clock.fromJson(LivenessResponse.LivenessDataResponse::class.java, msg)
                            eventsRepository.sendLivenessEvents(EventScreen("liveness",
                            livenessData = livenessData,
                            time = sdf.format(Date(System.currentTimeMillis()))))
                            when (livenessData.messageType) {
                                "success" -> {
                                    detectListener?.success()
                                }
                                "failure" -> {
                                    // A failure message without errorType is ignored.
                                    livenessData.errorType?.let { handleFailure(it) }
                                }
                                "warning" -> {
                                    livenessData.warning?.let { handleWarning(it) }
                                }
                                "artifactInfo" -> {
                                    livenessData.artifactInfo?.let { info ->
                                        if (info.kind == "video") {
                                            livenessState.videoLivenessSignature =
                                                info.signature
                                            livenessState.videoLivenessId = info.fileId
                                        } else if (info.kind == "fullFace") {
                                            livenessState.fullFaceSignature = info.signature
                                            livenessState.fullFaceId = info.fileId
                                        }
                                    }
                                }
                                "task" -> {
                                    detectListener?.startTask(livenessData.task)
                                }
                                "taskComplete" -> {
                                    detectListener?.taskComplete()
                                    // The one-second pause before the next task runs on the IO
                                    // dispatcher. dispose cancels it.
                                    GlobalScope.launch(Dispatchers.IO + pendingWork) {
                                        delay(1000)
                                        // giveTask asks for the next task, reconnecting first if
                                        // the socket has closed.
                                        giveTask()
                                    }
                                }
                            }
                        }

                        override fun onClose(code: Int, reason: String, remote: Boolean) {
                            when (code) {
                                CloseFrame.NORMAL, CloseFrame.GOING_AWAY -> {
                                    // The 401 check comes first, so a 401 reason is fatal on any
                                    // server. A 404 on an earlier server just lets the loop move
                                    // on.
                                    if (reason.contains("401")) {
                                        eventListener?.showFatalErrorScreen(GetIDError.INVALID_LIVENESS_TOKEN)
                                    } else if (reason.contains("404") && livenessServers.indexOf(element) == livenessServers.size - 1) {
                                        // Only the last server rejecting the version is fatal
                                        eventListener?.showFatalErrorScreen(GetIDError.UNSUPPORTED_LIVENESS_VERSION)
                                    }
                                }
                                CloseFrame.ABNORMAL_CLOSE, CloseFrame.SERVICE_RESTART,
                                CloseFrame.TRY_AGAIN_LATER -> {
                                    // The listed codes report livenessServerUnavailable when
                                    // retries run out.
                                    if (opened || lastServer) retry("", errorAction = { handleFailure("livenessServerUnavailable") })
                                }
                                else -> {
                                    // Any other non-normal code reports serviceError instead.
                                    if (opened || lastServer) retry("", errorAction = { handleFailure("serviceError") })
                                }
                            }
                        }

                        override fun onSetSSLParameters(sslParameters: SSLParameters?) {
                            if (sslParameters == null) return
                            // With HTTPS identification set, the TLS handshake checks the server
                            // host name against its certificate.
                            sslParameters.endpointIdentificationAlgorithm = "HTTPS"
                        }

                        override fun onError(ex: Exception) {
                            // The retry is started before the error is logged, under the same
                            // opened-or-last rule as onClose.
                            if (opened || lastServer) retry("", errorAction = { handleFailure("livenessServerUnavailable") })
                            Log.i("Websocket", "Error" + ex.message)
                        }
                    }

                    mWebSocketClient!!.connectBlocking()
                    // Only an open connection ends the loop. Otherwise the next server gets its
                    // own client.
                    if (mWebSocketClient!!.connection.isOpen) {
                        // The order is metadata, then needArtifacts, then giveMeTask.
                        // initiateNewTask repeats the same order after a reconnect.
                        mWebSocketClient!!.send("{\"messageType\": \"metadata\", \"metadata\": {\"platform\": \"android\", \"schemaVersion\": \"0.5.0\"}}")
                        mWebSocketClient!!.send("needArtifacts")
                        mWebSocketClient!!.send("giveMeTask")
                        return
                    }
                }
            }
        }
    }

    private fun handleFailure(errorType: String) {
        detectListener?.failure(errorType)
    }

    private fun handleWarning(warning: LivenessResponse.LivenessWarning) {
        detectListener?.warning(warning)
    }

    private fun initiateNewTask() {
        // When open, only a new task is requested. Otherwise reconnectBlocking reuses this
        // client's URI, and the full opening sequence is sent again. Exceptions propagate to
        // giveTask or retryConnection.
        if (mWebSocketClient!!.connection.isOpen) {
            mWebSocketClient!!.send("giveMeTask")
        } else {
            mWebSocketClient!!.reconnectBlocking()
            mWebSocketClient!!.send("{\"messageType\": \"metadata\", \"metadata\": {\"platform\": \"android\", \"schemaVersion\": \"0.5.0\"}}")
            mWebSocketClient!!.send("needArtifacts")
            mWebSocketClient!!.send("giveMeTask")
        }
    }

    /**
     * Shares the lock with retry, since socket threads and IO coroutines both change these fields.
     */
    @Synchronized
    private fun resetRetryCounter() {
        retryInProgress = false
        tries = 0
    }

    @Synchronized
    private fun retry(caller: String = "", fromRetry: Boolean = false, errorAction: () -> Unit) {
        // retryConnection passes fromRetry as true, so a failing reconnect can continue its own
        // chain past this guard.
        if (retryInProgress && !fromRetry) return

        retryInProgress = true
        // The listener sees connecting on every call, even the one that ends in errorAction.
        detectListener?.connecting()

        if (tries < maximumRetries) {
            // Example: the first failure takes tries from 0 to 1, and failed reconnects take it to
            // 2 and then 3. The fourth call finds 3 and runs errorAction after about six seconds
            // of delays.
            tries += 1

            GlobalScope.launch(Dispatchers.IO + pendingWork) {
                delay(2000L)
                retryConnection(errorAction)
            }

            Log.d("","LIVENESS SERVER CONNECTION RETRY ($tries) >> $caller << EXECUTED")
        } else {
            errorAction()
            // Resetting here lets a later failure start a new chain with a full set of retries.
            resetRetryCounter()

            Log.d("","LIVENESS SERVER ERROR FROM RETRY ($caller) SHOWN")
        }
    }

    private fun retryConnection(errorAction: () -> Unit) {
        try {
            initiateNewTask()
            // A reconnect that throws nothing ends the chain and clears the count.
            resetRetryCounter()
        } catch (throwable: Throwable) {
            // This keeps the original errorAction, so the final failure type matches the close or
            // error that began the chain.
            retry("fail from retry", true, errorAction)
        }
    }
}
