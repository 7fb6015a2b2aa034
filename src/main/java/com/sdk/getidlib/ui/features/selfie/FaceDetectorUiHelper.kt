/*
 * Drives the face-detection UI of the selfie camera screen. A host calls init with its views and
 * capture callback, then onResume and onPause as the screen comes and goes. While detection is on,
 * each camera frame goes to FaceDetector, and its result recolours the oval overlay and shows or
 * hides a hint. With auto capture on, a 10-second timer runs: a detector callback before it
 * expires triggers capture, and otherwise the screen switches to manual capture. The detectSelfies
 * flag and the two Jobs are shared across the camera frame thread, coroutine timers and the UI
 * thread, and init must run first because every other method uses its lateinit views.
 */
package com.sdk.getidlib.ui.features.selfie

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.helpers.facedetection.FaceDetector
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.utils.ColorUtils
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class FaceDetectorUiHelper {

    private lateinit var viewOverlay: AppCompatImageView
    private lateinit var debugOverlay: AppCompatImageView
    private lateinit var camera: CameraView
    private lateinit var btnCapture: AppCompatButton
    private lateinit var selfieDetectionMessageView: AppCompatTextView
    private var isAutoCaptureOn = false

    /**
     * Running only while auto capture waits; onAutoCaptureAction captures only if this job is
     * still active, so an expired or cancelled timer makes detector callbacks do nothing.
     */
    private var autoCaptureTimer: Job? = null

    /**
     * Holds whichever stage of the manual-switch sequence is pending, so stopAutoCapture can
     * cancel it at any point.
     */
    private var switchToManualJob: Job? = null

    private var frameProcessor: FrameProcessor? = null

    private lateinit var activity: FragmentActivity
    /**
     * Read by the frame processor on the camera's frame thread; while false, frames are dropped
     * without calling the detector. It starts false, so nothing is detected until
     * resumeSelfieDetection runs.
     */
    private var detectSelfies = false

    private lateinit var faceDetector: FaceDetector

    private var onCaptureClickedAction: () -> Unit = {}

    internal fun init(
        fragmentActivity: FragmentActivity,
        viewOverlay: AppCompatImageView,
        isAutoCaptureOn: Boolean,
        btnCapture: AppCompatButton,
        cameraView: CameraView,
        selfieDetectionMessageView: AppCompatTextView,
        debugOverlay: AppCompatImageView,
        onCaptureAction: () -> Unit
    ) {
        activity = fragmentActivity
        this.btnCapture = btnCapture
        this.isAutoCaptureOn = isAutoCaptureOn
        this.viewOverlay = viewOverlay
        camera = cameraView
        this.selfieDetectionMessageView = selfieDetectionMessageView
        this.debugOverlay = debugOverlay

        onCaptureClickedAction = onCaptureAction
    }

    /**
     * Detection stops and the button is disabled before the 0.5 s wait, so no frame or tap can
     * start a second capture; nothing here enables the button again.
     */
    internal fun onCaptureClicked() {
        pauseSelfieDetection()
        btnCapture.isEnabled = false
        delayExecution(0.5.toDuration(DurationUnit.SECONDS)) {
            activity.runOnUiThread { onCaptureClickedAction.invoke() }
        }
    }

    internal fun onPause() {
        pauseSelfieDetection()
    }

    internal fun onResume() {
        // Posting queues the work on the main thread behind pending view work, after the host's
        // onResume returns.
        viewOverlay.post {
            setVisibility(btnCapture, !isAutoCaptureOn)
            attachFaceDetector(camera)
        }
    }

    internal fun pauseSelfieDetection() {
        detectSelfies = false
        selfieDetectionMessageView.text = ""
        gone(selfieDetectionMessageView)
        stopAutoCapture()
    }

    /**
     * The first startAutoCapture in attachFaceDetector starts a timer only if this has already set
     * detectSelfies, otherwise the timer starts here.
     */
    internal fun resumeSelfieDetection(isAutoCaptureOn: Boolean) {
        detectSelfies = true
        this.isAutoCaptureOn = isAutoCaptureOn
        selfieDetectionMessageView.text = ""
        startAutoCapture()
    }

    private fun attachFaceDetector(camera: CameraView) {
        // The detector and first timer are created once; later resumes only replace the frame processor,
        // and the timer restarts through resumeSelfieDetection.
        if (!::faceDetector.isInitialized) {
            // Initialize FaceDetector
            faceDetector = FaceDetector(activity)
            startAutoCapture()
        }
        // Set listener for processing frames
        frameProcessor?.let { camera.removeFrameProcessor(it) }
        val processor = FrameProcessor { frame ->
            if (detectSelfies) {
                val selfieResult = faceDetector.processSelfieFrame(
                    frame,
                    camera,
                    viewOverlay,
                    isAutoCaptureOn,
                    { onAutoCaptureAction() },
                    activity,
                    debugOverlay
                )
                setOverlayFrameColor(selfieResult.isFaceOk)
                selfieResult.selfieUserHint?.let {
                    // Checked again because a pause can land while the frame is being processed;
                    // without it a hint could reappear after pauseSelfieDetection cleared it.
                    if (detectSelfies) {
                        showHint(it.hint)
                    }
                } ?: hideHint()
            }
        }
        camera.addFrameProcessor(processor)
        frameProcessor = processor
    }

    private fun startAutoCapture() {
        // Both must hold, e.g. auto capture on but detection paused starts no timer and leaves the
        // button as it is.
        if (isAutoCaptureOn && detectSelfies) {
            hide(btnCapture)
            autoCaptureTimer = delayExecution(10.toDuration(DurationUnit.SECONDS)) {
                onAutoCaptureTimerUp()
            }
        }
    }

    private fun onAutoCaptureAction() {
        activity.runOnUiThread {
            // Stopping the timer before capturing makes the first callback the only one that
            // captures.
            if (autoCaptureTimer?.isActive == true) {
                stopAutoCaptureTimer()
                onCaptureClicked()
            }
        }
    }

    /**
     * Timeline from timer start: at 10 s detection stops and auto capture turns off, at 11 s the
     * button and switch-to-manual hint appear, at 14 s the hint hides and detection resumes in
     * manual mode, so frames no longer trigger capture.
     */
    private fun onAutoCaptureTimerUp() {
        detectSelfies = false
        isAutoCaptureOn = false
        switchToManualJob = delayExecution(1.toDuration(DurationUnit.SECONDS)) {
            show(btnCapture)
            showHint(Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE))
            switchToManualJob = delayExecution(3.toDuration(DurationUnit.SECONDS)) {
                hideHint()
                detectSelfies = true
            }
        }
    }

    private fun stopAutoCapture() {
        // Clearing the flag first stops the frame processor from acting while the jobs are
        // cancelled.
        detectSelfies = false
        stopAutoCaptureTimer()
        switchToManualJob?.cancel()
        switchToManualJob = null
    }

    private fun stopAutoCaptureTimer() {
        autoCaptureTimer?.cancel()
        autoCaptureTimer = null
    }

    private fun hideHint() {
        activity.runOnUiThread { gone(selfieDetectionMessageView) }
    }

    private fun showHint(hint: String) {
        activity.runOnUiThread {
            Log.d("Selfie detection result", hint)
            visible(selfieDetectionMessageView)
            selfieDetectionMessageView.text = hint
        }
    }

    // Runs the action on the main thread once the period has elapsed
    private fun delayExecution(
        period: Duration,
        action: () -> Unit
    ): Job {
        // Each call starts its own job on a fresh scope; only the returned Job can cancel it, and
        // the nested calls in onAutoCaptureTimerUp are cancelled through switchToManualJob.
        return flow {
            delay(period)
            emit(Unit)
        }.onEach {
            withContext(Dispatchers.Main) {
                action.invoke()
            }
        }.launchIn(CoroutineScope(Dispatchers.Default))
    }

    private fun setOverlayFrameColor(faceOk: Boolean) {
        activity.runOnUiThread {
            // The stroke colour follows the latest frame result: success colour when the face is
            // acceptable, warning colour otherwise.
            val drawable = activity.getDrawable(R.drawable.border_oval) as GradientDrawable
            val color = if (faceOk) {
                ColorUtils.parse(ThemeInstance.theme.successColor)
            } else {
                ColorUtils.parse(ThemeInstance.theme.warningColor)
            }
            // Width is 3 dp in pixels, truncated by toInt; at density 2.75 that is 8.25, giving 8
            // px.
            drawable.setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    activity.resources.displayMetrics
                ).toInt(),
                color
            )
            viewOverlay.setImageDrawable(drawable)
        }
    }
}
