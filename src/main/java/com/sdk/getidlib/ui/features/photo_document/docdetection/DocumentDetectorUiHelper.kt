/*
 * Guides the user toward a usable document photo and triggers capture when a camera frame shows a
 * well-framed document. setUp stores the views, the capture callback and the auto-capture setting,
 * and onResume posts attachDocumentDetector. That method builds one DocumentDetector and registers
 * a camera frame processor. While detectDocuments is true, each frame runs through a chain of
 * checks: document count, distance, border crossing, tracking status and glare. The first check
 * that fails shows a localized hint and ends that frame. The flags and jobs here are shared
 * between the camera's frame callback and main-thread code, so text changes are posted with
 * runOnUiThread.
 */
package com.sdk.getidlib.ui.features.photo_document.docdetection

import android.graphics.Bitmap
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.CameraView
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.helpers.BordersColorState
import com.sdk.getidlib.helpers.DocumentDetector
import com.sdk.getidlib.helpers.getDocumentBitmapCameraExperimentalMode
import com.sdk.getidlib.helpers.setBorderColors
import com.sdk.getidlib.helpers.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Callers are expected to call setUp before onResume, because most methods dereference the stored
 * views and activity with !!.
 */
internal class DocumentDetectorUiHelper {

    /**
     * Holds a no-op until setUp replaces it; onCaptureClicked calls it after pausing detection.
     */
    private var onCaptureClickedAction: () -> Unit = {}

    // controls whether incoming camera frames are analysed for documents
    internal var detectDocuments = true

    /**
     * Built lazily on the first attach and reused by later resumes.
     */
    private var documentDetector: DocumentDetector? = null
    /**
     * Ten-second window started by startAutoCapture; a well-framed frame captures only while this
     * job is active.
     */
    private var autoCaptureTimer: Job? = null
    /**
     * Holds whichever of the two chained delays in onAutoCaptureTimerUp is pending, so
     * stopAutoCapture can cancel either step.
     */
    private var manualSwitchJob: Job? = null
    /**
     * Remembers which camera view already has the frame processor.
     */
    private var processorCamera: CameraView? = null

    /**
     * Starts false, so the first frame shows the no-document hint and borders; it becomes true
     * only once a detect call returns.
     */
    private var documentDetected: Boolean = false

    private var activity: FragmentActivity?  = null
    private var btnTakePhoto: AppCompatButton? = null
    private var camera: CameraView? = null
    private var viewOverlayFrame: AppCompatImageView? = null
    private var docDetectionMessageView: AppCompatTextView? = null

    /**
     * isAutoCaptureEnabled is the configured setting. isAutoCaptureActive is cleared when the
     * timer expires and restored only by resumeDocumentDetection.
     */
    private var isAutoCaptureEnabled: Boolean = false
    private var isAutoCaptureActive: Boolean = false


    internal fun setUp(
        docDetectionMessageView: AppCompatTextView?,
        activity: FragmentActivity,
        btnTakePhoto: AppCompatButton?,
        camera: CameraView?,
        viewOverlayFrame: AppCompatImageView?,
        onCaptureClickedAction: () -> Unit,
        isAutoCaptureEnabled: Boolean
    ) {
        this.docDetectionMessageView = docDetectionMessageView
        this.activity = activity
        this.btnTakePhoto = btnTakePhoto
        this.camera = camera
        this.viewOverlayFrame = viewOverlayFrame
        this.onCaptureClickedAction = onCaptureClickedAction
        this.isAutoCaptureEnabled = isAutoCaptureEnabled
        // Auto-capture starts out armed exactly when it is enabled.
        this.isAutoCaptureActive = isAutoCaptureEnabled
    }

    private fun attachDocumentDetector() {
        if (documentDetector == null)
            documentDetector = DocumentDetector(
                context = camera!!.context,
                documentDetectorConfig = DocumentDetector.DocumentDetectorConfig(
                    sameDocumentRaw = 0.5,
                    activeTracksTimeMs = 1500,
                    relativeInclusionThreshold = 0.04,
                    activeTracksCount = 2,
                    maxVelocity = 0.00007,
                    zoomMin = 0.1,
                    zoomMax = 0.05,
                    distanceMin = 0.3,
                    distanceMax = 0.95,
                    lightMin = 0.0,
                    overExposureMax = 0.1
                ),
                documentRoiView = viewOverlayFrame
            )

        // The frame processor is added once per camera view, so repeated resumes do not make
        // every frame be analysed more than once.
        if (processorCamera === camera) return
        processorCamera = camera
        camera!!.addFrameProcessor { frame ->
            if (detectDocuments) {
                val bitmap: Bitmap = frame.getDocumentBitmapCameraExperimentalMode(camera)
                if (!documentDetected) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT)
                    showHint(message, docDetectionMessageView)
                    setBorderColors(BordersColorState.NoDocument, viewOverlayFrame, activity)
                }
                documentDetected = false

                val detectedDocuments = documentDetector!!.detect(bitmap)
                documentDetected = true

                // With three or more documents the many-documents hint is shown. Exactly two are
                // allowed, and the closest one is chosen below.
                if (detectedDocuments.size > 2) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_MANYDOCUMENTS)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                if (detectedDocuments.isEmpty()) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                // The same docIndex is also read from trackingResult.trackedDocuments, so the two
                // lists are treated as being in the same order.
                val docIndex = documentDetector!!.getClosestDocumentIndex(detectedDocuments)
                val document = detectedDocuments[docIndex]

                // Tracking is fed every frame that reaches this point, before any distance or
                // border check can return early. The timestamp is in milliseconds and the size is
                // the camera view's width and height.
                val trackingResult = documentDetector!!.processFrame(
                    System.currentTimeMillis(),
                    detectedDocuments.toList(),
                    DocumentDetector.Size(camera!!.width, camera!!.height)
                )
                // Status is read now but acted on only after the distance and border checks have
                // passed.
                val status = trackingResult.trackedDocuments[docIndex].status

                val distanceHint = documentDetector!!.getDistanceFromCameraHint(document.points.toList())
                // A non-empty hint means a distance problem. ToClose and ToFar also recolour the
                // borders, while other states show only the text.
                if (distanceHint.distanceHint.isNotEmpty()) {
                    showHint(distanceHint.distanceHint, docDetectionMessageView)
                    when (distanceHint) {
                        is DocumentDetector.DistanceState.ToClose -> {
                            setBorderColors(BordersColorState.ToClose, viewOverlayFrame, activity)
                        }
                        is DocumentDetector.DistanceState.ToFar -> {
                            setBorderColors(BordersColorState.ToFar, viewOverlayFrame, activity)
                        }
                        else -> {}
                    }
                    return@addFrameProcessor
                }

                val borderCrossing = documentDetector!!.getBorderCrossing(document)
                // Borders are coloured side by side before the decision. Any crossed side then
                // shows the no-document hint.
                setBorderColors(BordersColorState.Custom(state = borderCrossing), viewOverlayFrame, activity)
                if (borderCrossing.top || borderCrossing.bottom || borderCrossing.left || borderCrossing.right) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                // The status checks run in a fixed order, and the first match decides the hint for
                // this frame.
                if (status == DocumentDetector.TrackedDocumentStatus.TOO_MUCH_ROTATION) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_PLEASEROTATE)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                if (status == DocumentDetector.TrackedDocumentStatus.TOO_CLOSE) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOCLOSE)
                    showHint(message, docDetectionMessageView)
                    setBorderColors(BordersColorState.ToClose, viewOverlayFrame, activity)
                    return@addFrameProcessor
                }

                if (status == DocumentDetector.TrackedDocumentStatus.TOO_FAR) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOFAR)
                    showHint(message, docDetectionMessageView)
                    setBorderColors(BordersColorState.ToFar, viewOverlayFrame, activity)
                    return@addFrameProcessor
                }

                if (status == DocumentDetector.TrackedDocumentStatus.TOO_SKEWED) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_SKEWEDANGLE)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                if (status == DocumentDetector.TrackedDocumentStatus.TOO_FAST_MOVEMENT) {
                    val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_MOVEMENTTOOFAST)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                // Glare is checked last, against the same frame bitmap and the chosen document's
                // corner points.
                val isGlarePresent = documentDetector!!.isGlarePresent(document.points.toList(), bitmap)
                if (isGlarePresent) {
                    val message = Localization.translation(TranslationKey.M_DOCUMENT_ERRORS_GLARE)
                    showHint(message, docDetectionMessageView)
                    return@addFrameProcessor
                }

                // Reached only when every check above passed for the closest document.
                onDocumentProperlyFramed()
            }
        }
    }

    private fun onDocumentProperlyFramed() {
        activity!!.runOnUiThread {
            // The timer is stopped before capture, so onAutoCaptureTimerUp cannot also fire.
            // Outside the auto-capture window a good frame only clears the hint.
            if (autoCaptureTimer != null && autoCaptureTimer!!.isActive) {
                stopAutoCaptureTimer()
                onCaptureClicked()
            } else
                hideHint()
        }
    }

    /**
     * When the timer expires, analysis stops. After 1 s the switch-to-manual hint appears, and
     * after 3 more s (4 s after expiry) the hint hides, detection resumes and the button shows.
     */
    private fun onAutoCaptureTimerUp() {
        detectDocuments = false
        isAutoCaptureActive = false
        manualSwitchJob = delayExecution(1.toDuration(DurationUnit.SECONDS)) {
            val message = Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE)
            showHint(message, docDetectionMessageView)
            // Reassigning manualSwitchJob to the inner delay keeps the pending step cancellable.
            manualSwitchJob = delayExecution(3.toDuration(DurationUnit.SECONDS)) {
                hideHint()
                detectDocuments = true
                btnTakePhoto?.show()
            }
        }
    }

    private fun onCaptureClicked() {
        // Pausing first stops further frames from showing hints or triggering a second capture.
        pauseDocumentDetection()
        onCaptureClickedAction()
    }

    private fun hideHint() {
        activity!!.runOnUiThread { docDetectionMessageView!!.gone() }
    }

    internal fun onPause() {
        pauseDocumentDetection()
    }

    internal fun onResume() {
        // Posting to the overlay runs the attach on the main thread after work already queued for
        // that view.
        viewOverlayFrame!!.post { attachDocumentDetector() }
    }

    private fun startAutoCapture() {
        // No timer starts when auto-capture is disabled, or after it has already expired in this
        // session.
        if (isAutoCaptureActive) {
            btnTakePhoto?.hide()
            // The manual button stays hidden during the 10-second auto-capture window.
            autoCaptureTimer = delayExecution(10.toDuration(DurationUnit.SECONDS)) { onAutoCaptureTimerUp() }
        }
    }

    private fun stopAutoCaptureTimer() {
        autoCaptureTimer?.cancel()
        // Nulling the field makes the check in onDocumentProperlyFramed see no timer.
        autoCaptureTimer = null
    }

    internal fun pauseDocumentDetection() {
        docDetectionMessageView!!.text = ""
        docDetectionMessageView!!.gone()
        stopAutoCapture()
        // The hint is emptied and hidden, all pending jobs are cancelled, and frames are then
        // ignored.
        detectDocuments = false
    }

    private fun stopAutoCapture() {
        detectDocuments = false
        stopAutoCaptureTimer()
        manualSwitchJob?.cancel()
        manualSwitchJob = null
    }

    internal fun resumeDocumentDetection() {
        // Re-arming from the setting gives each resume a fresh auto-capture window even after one
        // expired.
        isAutoCaptureActive = isAutoCaptureEnabled
        docDetectionMessageView!!.text = ""
        startAutoCapture()
        // Frames are analysed again only after the timer has been started.
        detectDocuments = true
    }

    // waits for the given period in the background, then runs the action on the main thread
    private fun delayExecution(
        period: Duration,
        action: () -> Unit): Job =
            CoroutineScope(Dispatchers.Default).launch {
                // The flow emits once after the delay. Cancelling the job before then means the
                // action never runs.
                flow<Unit> {
                    delay(period)
                    emit(Unit)
                }.collect {
                    withContext(Dispatchers.Main) {
                        action()
                    }
                }
            }

    private fun showHint(hint: String, docDetectionMessageView: AppCompatTextView?) {
        activity!!.runOnUiThread {
            Log.d("ViewFinder result", hint)
            // visible() is called on the nullable view directly, and the text is set only when the
            // view exists.
            docDetectionMessageView.visible()
            docDetectionMessageView?.text = hint
        }
    }

}
