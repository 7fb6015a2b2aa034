/*
 * Turns detected face frames and occasional debug frames into uploaded liveness segments and
 * tracks progress toward a required count. Callers push frames through enqueueSegment onto a
 * shared flow. A cold pipeline uploads each frame on the given dispatcher, logs it, adds the
 * result to the repository and counts non-debug results in readyFlow. onFaceDetected throttles
 * face frames and stops at maxSegments, and reaching the limit starts the flagFlow timer. Counters
 * and timestamps are plain mutable fields that every method reads and writes.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import a30.x0_2
import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.internal.core.common.Clock
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.prooface.SegmentModel
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.utils.SegmentLog
import flow.c2_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class CheckInViewModel(
    private val scope: CoroutineScope,
    private val clock: Clock,
    private val repository: Liveness3dFaceRepository,
    private val uploader: SegmentUploader,
    private val segmentSource: SegmentModel,
    private val maxSegments: Int,
    private val dispatcher: CoroutineDispatcher = x0_2.a.limitedParallelism(1),
) {

    data class LivenessSegment(
        val bitmap: Bitmap,
        val trackSize: Size,
        val faceStatus: String,
        val isDebug: Boolean
    )

    private var segmentCount: Int = 0
    private var nextFaceAllowedAt: Long = 0L
    /**
     * Debug frames are refused for the first 100 ms after construction.
     */
    private var nextDebugAllowedAt: Long = clock.now() + 100L
    /**
     * Makes sure the segment model is attached to at most one upload.
     */
    private var segmentReturned: Boolean = false

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, and with a
     * collector emit suspends until delivery.
     */
    private val segmentFlow = MutableSharedFlow<LivenessSegment>()
    private val delayFlow = MutableSharedFlow<Boolean>()

    // Once the face is recognized, stays false for 4 seconds and then turns true.
    val flagFlow = delayFlow.transformLatest { isReady ->
        if (isReady) {
            // transformLatest cancels this inner flow when a new value arrives, so a false during
            // the 4 s wait cancels the pending true.
            emitAll(
                flow {
                    emit(false)
                    delay(4000L)
                    emit(true)
                }
            )
        } else {
            emit(false)
        }
    }.stateIn(scope, c2_2.a, false)

    /**
     * Cold flow: each collection of it starts a new collection of segmentFlow, and uploads run on
     * the dispatcher.
     */
    private val uploadFlow = flow {
        segmentFlow.collect { segment ->
            val context = takeSegment()
            val uploadResult = uploader.upload(
                segment.bitmap,
                segment.trackSize,
                segment.faceStatus,
                context
            )
            emit(Pair(uploadResult, segment.isDebug))
        }
    }.flowOn(dispatcher)

    private val sentFlow = flow {
        uploadFlow.collect {
            val (segment, isDebug) = it
            SegmentLog.log("SegmentSender: segment sent. isDebug: $isDebug, data: $segment")
            // Every upload result goes to the repository, debug or not, before its flag is passed
            // on.
            repository.addSegment(segment)
            emit(isDebug)
        }
    }

    /**
     * Passes on only non-debug results, so debug uploads never count toward readyFlow.
     */
    private val falseOnlyFlow = flow {
        sentFlow.collect {
            if (!it) {
                emit(it)
            }
        }
    }

    // Number of sent segments that are not debug segments.
    val readyFlow = falseOnlyFlow.scan(0) { acc, _ -> acc + 1 }
        .stateIn(scope, c2_2.a, 0)

    fun onFaceDetected(face: FaceDetector.Result.Face): SegmentResult {
        val now = clock.now()
        // The limit is checked before the throttle, so once full every call returns Completed.
        if (segmentCount >= maxSegments) {
            return SegmentResult.Completed
        }
        if (now < nextFaceAllowedAt) {
            return SegmentResult.ProcessingDelayed
        }

        SegmentLog.log("SegmentSender: face segment enqueued")
        enqueueSegment(face.bitmap(), face.size(), "OK", false)
        segmentCount += 1
        // Throttle example: a frame accepted at 1000 blocks further face frames until 1200.
        nextFaceAllowedAt = now + 200L

        // Fires only on the frame that reaches the limit, for example the fifth of five.
        if (segmentCount == maxSegments && segmentCount > 0) {
            markFaceRecognized()
        }
        // With 2 of 5 accepted this gives 0.4.
        return SegmentResult.Progress(segmentCount.toFloat() / maxSegments)
    }

    private fun takeSegment(): SegmentModel? {
        if (segmentReturned) return null
        // If the source is not ready, the upload gets null and a later upload may still receive
        // the model.
        return if (segmentSource.isReady()) {
            segmentReturned = true
            segmentSource
        } else {
            null
        }
    }

    fun enqueueDebugSegment(bitmap: Bitmap): Boolean {
        // Debug frames are accepted only before the first face frame, and at most once every 8 s.
        if (segmentCount > 0) {
            return false
        }

        val now = clock.now()
        if (now < nextDebugAllowedAt) {
            return false
        }

        enqueueSegment(bitmap, Size(bitmap.width, bitmap.height), "NOT_ALIGNED", true)
        SegmentLog.log("SegmentSender: debug segment enqueued")
        nextDebugAllowedAt = now + 8_000L
        return true
    }

    fun enqueueSegment(
        bitmap: Bitmap,
        trackSize: Size,
        faceStatus: String,
        isDebug: Boolean
    ) {
        SegmentLog.log("SegmentSender: enqueueSegment")
        // Launched so callers never suspend on the shared flow emit.
        scope.launch {
            segmentFlow.emit(
                LivenessSegment(bitmap, trackSize, faceStatus, isDebug)
            )
        }
    }

    fun markFaceLost() {
        scope.launch {
            delayFlow.emit(false)
        }
    }

    fun markFaceRecognized() {
        scope.launch {
            delayFlow.emit(true)
        }
    }

    /**
     * Suspends until at least maxSegments non-debug segments have been sent and counted.
     */
    suspend fun awaitEnoughSegments() {
        readyFlow.first { it >= maxSegments }
    }

    companion object

    internal sealed interface SegmentResult {
        data class Progress(val progress: Float) : SegmentResult
        data object Completed : SegmentResult
        data object ProcessingDelayed : SegmentResult
        data object FaceNotRecognized : SegmentResult
    }
}
