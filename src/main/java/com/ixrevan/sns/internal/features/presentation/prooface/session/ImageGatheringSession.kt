/*
 * Runs the image-gathering phase of a liveness check. It waits for a ready camera preview, starts
 * face detection, and turns each camera frame into a bitmap for the detector. Recognized faces go
 * to the segment sender until progress reaches 1, then it waits for enough segments and for a
 * Processing result from the repository. Frames arrive through processFrame and repository results
 * through emitResult, while runImageGathering runs the phases in order. The public state combines
 * the face position, the server answer and the final face.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.BitmapHolder
import com.ixrevan.sns.internal.core.common.ImageProxyConverter
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel
import com.ixrevan.sns.internal.features.presentation.prooface.utils.BitmapConverter
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ImageConverter
import com.ixrevan.sns.internal.features.presentation.prooface.utils.SegmentLog
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch

internal class ImageGatheringSession(
    private val scope: CoroutineScope,
    private val imageConverter: ImageConverter,
    private val faceDetector: FaceDetector,
    private val segmentSender: SegmentSender,
    private val bitmapConverter: BitmapConverter,
    private val errorReporter: LimitDialogClickListener,
    private val livenessFlow: Flow<*>,
) : LivenessSession {

    /**
     * Each detector result maps to one of these states through toSessionState, and the overridden
     * toString values give short names for printing.
     */
    internal sealed interface SessionState {

        data object NoFaceState : SessionState {

            override fun toString(): String {
                return "NoFace"
            }
        }

        data object TooManyFacesState : SessionState {

            override fun toString(): String {
                return "TooManyFaces"
            }
        }

        data object NotInCapturingBoxState : SessionState {

            override fun toString(): String {
                return "NotInCapturingBox"
            }
        }

        data object FaceRecognizedState : SessionState {

            override fun toString(): String {
                return "FaceRecognized"
            }
        }
    }

    override val state: StateFlow<Any>
    private val faceStateFlow = MutableStateFlow<SessionState>(SessionState.NoFaceState)
    /**
     * The extra buffer lets up to 7 results queue without suspending emitResult. With no replay
     * and no subscriber, any result emitted before runImageGathering starts collecting is dropped.
     */
    private val resultFlow: MutableSharedFlow<Liveness3dFaceRepository.LivenessRepositoryResult> =
        MutableSharedFlow(extraBufferCapacity = 7)
    /**
     * This holder is passed to ImageProxyConverter on every frame and released in the finally
     * block of runImageGathering.
     */
    private val bitmapHolder = com.ixrevan.sns.internal.core.common.BitmapHolder(Bitmap.Config.ARGB_8888)
    private val progressFlow = MutableStateFlow(
        value = SegmentSender.SegmentResult.Progress(progress = 0f),
    )
    private val answerTypeFlow = MutableStateFlow<AnswerType>(value = AnswerType.Ignored)

    /**
     * This stays null until progress is full. Once it holds a Face, the combined state shows that
     * face instead of an ImageState.
     */
    private val segmentResultFlow = MutableStateFlow<Face?>(value = null)

    /**
     * This stays null until a Processing result arrives. Because it is a StateFlow, a Processing
     * result that came before awaitProcessingDone is still seen.
     */
    private val processingFlow = MutableStateFlow<Unit?>(value = null)
    /**
     * This holds the last frame that FrameFilter accepted, after conversion. It stays null if no
     * frame was accepted.
     */
    private var lastBitmap: Bitmap? = null

    init {
        // If segmentResultFlow holds a Face, the state is a copy of that face with enabled taken
        // from segmentSender.stateFlow. Otherwise it is an ImageState built from the face state
        // and the answer. Eager sharing keeps the value current even with no collectors.
        state = combine(
            faceStateFlow,
            answerTypeFlow,
            segmentResultFlow,
            segmentSender.stateFlow,
        ) { faceState, answerType, faceResult, enabled ->
            faceResult?.copy(enabled = enabled) ?: ImageState(
                faceState = faceState,
                state = answerType,
            )
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = ImageState(
                faceState = SessionState.NoFaceState,
                state = AnswerType.Ignored,
            ),
        )
    }

    suspend fun runImageGathering() {
        SegmentLog.log("ImageGathering phase: started")

        // Collection starts in scope before any waiting step, so results emitted during the later
        // phases are handled.
        resultFlow.collectIn(scope) { result ->
            handleLivenessResult(result)
        }

        try {
            // This throws LivenessSessionException if no ready preview arrives within
            // CAMERA_INIT_TIMEOUT. The finally block still stops the detector in that case.
            collectWithTimeout()

            // Detection starts only after the preview is ready.
            faceDetector.start()

            awaitFullProgress()

            // Publish the last accepted frame once progress reaches 100%
            segmentResultFlow.emit(Face(lastBitmap, false))

            segmentSender.awaitEnoughSegments()

            awaitProcessingDone()
        } finally {
            // This runs on success, on a timeout or on cancellation, so the detector is stopped
            // and the holder freed on every exit path.
            faceDetector.stop()
            bitmapHolder.release()
        }

        SegmentLog.log("ImageGathering phase: finished")
    }

    private suspend fun awaitProcessingDone() {
        processingFlow.first { processing -> processing != null }
    }

    @OptIn(FlowPreview::class)
    private suspend fun collectWithTimeout() {
        livenessFlow
            .filterIsInstance<SNSLiveness3dFaceViewModel.CameraState.Preview>()
            .filter { preview -> preview.isReady }
            .take(1)
            .timeout(CAMERA_INIT_TIMEOUT)
            .catch { error ->
                if (error is TimeoutCancellationException) {
                    SegmentLog.error("ImageGathering phase: Camera preview init timeout.", error)
                    throw LivenessSessionException("Camera preview init timeout.", cause = error)
                }
                throw error
            }
            .collect()
    }

    /**
     * This suspends until a Progress with exactly 1f is emitted by sendSegmentResult. A value such
     * as 0.99f does not end the wait.
     */
    private suspend fun awaitFullProgress() {
        progressFlow
            .first { segmentResult ->
                segmentResult.progress == 1f
            }
    }

    override suspend fun emitResult(result: Liveness3dFaceRepository.LivenessRepositoryResult) {
        resultFlow.emit(result)
    }

    private fun handleLivenessResult(result: Liveness3dFaceRepository.LivenessRepositoryResult) {
        // markFaceLost is called for every result, whatever its type.
        segmentSender.markFaceLost()

        when (result) {
            is Liveness3dFaceRepository.LivenessRepositoryResult.Failed,
            is Liveness3dFaceRepository.LivenessRepositoryResult.Expired,
            is Liveness3dFaceRepository.LivenessRepositoryResult.Timeout,
            is Liveness3dFaceRepository.LivenessRepositoryResult.Cancelled,
            Liveness3dFaceRepository.LivenessRepositoryResult.Idle,
            -> Unit

            is Liveness3dFaceRepository.LivenessRepositoryResult.Success -> {
                // An answer is published only when the response, its answer and a matching
                // AnswerType are all non-null. Otherwise the Success result is ignored.
                result.response?.let { response ->
                    response.answer?.let { answer ->
                        AnswerType.fromValue(answer)?.let { answerType ->
                            scope.launch {
                                answerTypeFlow.emit(answerType)
                            }
                        }
                    }
                }
            }

            Liveness3dFaceRepository.LivenessRepositoryResult.Unknown -> Unit
            is Liveness3dFaceRepository.LivenessRepositoryResult.Processing -> {
                // processingFlow is emitted through launch because handleLivenessResult is not a
                // suspending function.
                scope.launch {
                    processingFlow.emit(Unit)
                }
            }
        }
    }

    private fun toSessionState(result: FaceDetector.Result): SessionState = when (result) {
        is FaceDetector.Result.NoFace -> SessionState.NoFaceState
        is FaceDetector.Result.TooManyFaces -> SessionState.TooManyFacesState
        is FaceDetector.Result.NotInCapturingBox -> SessionState.NotInCapturingBoxState
        is FaceDetector.Result.Face -> SessionState.FaceRecognizedState
    }

    /**
     * This always returns true. Conversion and detection run inside imageConverter.process, and
     * onFinish is called once the detection result has been handled. A failed conversion throws
     * IllegalStateException inside that block.
     */
    override fun processFrame(
        imageProxy: ImageProxy,
        boundingBox: RectF,
        flipThreshold: Float,
    ): Boolean {

        imageConverter.process(imageProxy) { onFinish ->
            ImageProxyConverter.convert(imageProxy) { bitmapHolder }.onSuccess { bitmap ->
                faceDetector.detect(bitmap, boundingBox) { result ->
                    handleDetectionResult(result)
                    onFinish()
                }
            }.onFailure { error ->
                throw IllegalStateException("Failed to convert imageProxy to bitmap", error)
            }
        }

        return true
    }

    /**
     * runCatching sends any exception from state updates or segment sending to errorReporter
     * instead of into the detector callback.
     */
    private fun handleDetectionResult(result: FaceDetector.Result) = runCatching {
        faceStateFlow.value = toSessionState(result)

        when (result) {
            is FaceDetector.Result.Face -> {
                sendSegmentResult(result)
            }

            is FaceDetector.Result.NoFace,
            is FaceDetector.Result.NotInCapturingBox,
            is FaceDetector.Result.TooManyFaces,
            -> {
                // A frame without a usable face is offered as a debug segment. If it is not
                // enqueued, it is recycled here, so the sender owns the bitmap only when
                // enqueueDebugSegment returns true.
                if (!segmentSender.enqueueDebugSegment(result.bitmap)) {
                    result.bitmap.recycle()
                }
            }
        }
    }.recover { error ->
        errorReporter.report(error)
    }

    private fun sendSegmentResult(result: FaceDetector.Result.Face) {
        val segment = segmentSender.onFaceDetected(itemData = result)

        SegmentLog.log("ImageGathering phase: sendSegmentResult: $segment")

        when (segment) {
            SegmentSender.SegmentResult.Completed,
            SegmentSender.SegmentResult.FaceNotRecognized,
            SegmentSender.SegmentResult.ProcessingDelayed,
            -> Unit

            is SegmentSender.SegmentResult.Progress -> {
                // Only frames that FrameFilter accepts replace lastBitmap, but every Progress is
                // still emitted. So the final Face shows the last accepted frame, not always the
                // last frame seen.
                if (FrameFilter.accepts(segment)) {
                    lastBitmap = bitmapConverter.convert(result.bitmap)
                }

                scope.launch {
                    progressFlow.emit(segment)
                }
            }
        }
    }

    private companion object {

        /**
         * This limits how long collectWithTimeout waits for a ready preview before the phase
         * fails.
         */
        val CAMERA_INIT_TIMEOUT: Duration = 20.seconds
    }
}
