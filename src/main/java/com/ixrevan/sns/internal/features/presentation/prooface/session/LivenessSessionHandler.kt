/*
 * Runs a liveness check as a series of phases supplied by the TrackingListener: init, face scan,
 * processing and finish. start races runSession against the ResultHandler, so a repository result
 * can end the session before the phases finish. The current phase is held in a plain field, which
 * routes camera frames and repository results, and in phaseFlow, which feeds the public state.
 * stop runs after every start, even on cancellation, to stop the detector and release the
 * repository.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.prooface.FaceScanData
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.utils.log
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logError
import flow.c2_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LivenessSessionHandler(
    private val scope: CoroutineScope,
    private val repository: Liveness3dFaceRepository,
    private val faceDetector: FaceDetector,
    private val dependencies: TrackingListener
) : LivenessSession {

    /**
     * After construction, only emitPhase writes this field; analyzeFrame and onRepositoryResult
     * forward to whatever phase it holds at call time.
     */
    private var phase: LivenessPhase = dependencies.initialPhase()
    /**
     * The nullable type gives flatMapLatest an emptyFlow fallback, though emitPhase only ever sets
     * non-null phases.
     */
    private val phaseFlow = MutableStateFlow<LivenessPhase?>(phase)

    // Mirrors the state of whichever phase is currently active.
    override val state = phaseFlow
        .flatMapLatest { it?.state ?: emptyFlow() }
        .stateIn(scope, c2_2.a, DataSource)

    private val resultHandler = ResultHandler()

    override suspend fun start(): SessionResult {
        log("LivenessSessionHandler: Session started")
        try {
            // Whichever finishes first decides the session result.
            val result = awaitFirst(this::runSession, resultHandler::awaitResult)
            // The finish phase is emitted on both the normal path and the error path, so observers
            // of state see it either way.
            emitPhase(dependencies.finishPhase())
            log("LivenessSessionHandler: Session finished: $result")
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emitPhase(dependencies.finishPhase())
            logError("LivenessSessionHandler: Session error: ", e)
            return if (e is SessionCancelledException) SessionCancelled else SessionError(e)
        } finally {
            // NonCancellable lets stop run even when the caller's coroutine is already cancelled.
            withContext(NonCancellable) {
                stop()
            }
        }
    }

    fun stop() {
        log("LivenessSessionHandler: stopped")
        faceDetector.stop()
        repository.release()
    }

    override fun analyzeFrame(proxy: ImageProxy, rectF: RectF?, degreesToFaceDetected: Float): Boolean {
        return phase.analyzeFrame(proxy, rectF, degreesToFaceDetected)
    }

    fun onRepositoryResult(result: Liveness3dFaceRepository.LivenessRepositoryResult) {
        log("LivenessSessionHandler: received LivenessRepository message: $result")
        // Within each launched coroutine, the ResultHandler is told before the current phase, so a
        // waiting awaitResult can complete even if the phase ignores the result.
        scope.launch {
            resultHandler.onRepositoryResult(result)
            phase.onRepositoryResult(result)
        }
    }

    suspend fun initialize(): InitPhase.Result {
        log("LivenessSessionHandler: init Liveness Session")
        val initPhase = dependencies.initPhase()
        emitPhase(initPhase)
        // The listener is set only after the init phase is active, so repository results reach
        // that phase.
        repository.setListener { onRepositoryResult(it) }
        return initPhase.awaitResult()
    }

    suspend fun runSession(): SessionResult {
        val initResult = initialize()
        when (initResult) {
            // A cancelled init skips the scan and processing phases entirely.
            InitPhase.Result.Cancelled -> return SessionCancelled
            is InitPhase.Result.Success -> {
                val scanData = runFaceScan(initResult.data)
                runProcessing(initResult.data, scanData)
            }
        }
        // Once processing returns, the session result still comes from the repository through the
        // ResultHandler.
        return resultHandler.awaitResult()
    }

    suspend fun runFaceScan(data: LivenessSessionData): FaceScanData {
        val scanPhase = dependencies.faceScanPhase(data)
        emitPhase(scanPhase)
        return scanPhase.scan()
    }

    suspend fun runProcessing(data: LivenessSessionData, scanData: FaceScanData) {
        val processingPhase = dependencies.processingPhase(data, scanData)
        emitPhase(processingPhase)
        processingPhase.process()
    }

    suspend fun emitPhase(phase: LivenessPhase) {
        // The field is updated before the emit, so frames go to the new phase no later than state
        // observers see it.
        this.phase = phase
        phaseFlow.emit(phase)
        log("LivenessSessionHandler: phase: $phase")
    }
}
