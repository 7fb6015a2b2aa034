/*
 * Runs a face liveness check: it gathers permissions and remote config, runs a liveness session on
 * camera frames, and turns session states and answers into view states, camera exposure requests
 * and a completion result. Three readiness flags (config loaded, camera permission granted, write
 * settings settled) gate the start and stop actions the UI requests, and a newer gated action
 * cancels the one still running. Until write settings are settled the UI sees the permission-check
 * dialogs; after that it sees _viewState, fed by the session through the presenter. Camera
 * callbacks arrive as intents and become shared-flow events that reach each session through
 * cameraPreviewState, while frames reach it through processFrame.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.ViewModelEvents
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.common.SdkEnvironment
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.collectLatestIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.core.presentation.camera.ExposureSettings
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.ErrorInfo
import com.ixrevan.sns.internal.features.data.model.prooface.FinishReason
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsStore
import com.ixrevan.sns.internal.features.presentation.prooface.session.CameraListener
import com.ixrevan.sns.internal.features.presentation.prooface.session.CaptureState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionFactory
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionFinished
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionRunning
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionStarting
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionState
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionUploading
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalConnectionLost
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalInitFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalNetworkError
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalState
import com.ixrevan.sns.internal.features.presentation.prooface.utils.LivenessDetector
import com.ixrevan.sns.internal.features.presentation.prooface.utils.livenessLog
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.log.LoggerType
import com.ixrevan.sns.internal.log.SNSLoggers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * documentType.value is passed with every failure and network error sent to throwError;
 * faceDetectorConfig is used only to build the frame detector.
 */
internal class SNSLiveness3dFaceViewModel(
    val documentType: DocumentType,
    private val settingsRepository: SettingsStore,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
    private val sessionFactory: SessionFactory,
    private val selfieSubmissionWatcher: SelfieSubmissionWatcher,
    private val presenterFactory: (Any?) -> LivenessPresenter,
    faceDetectorConfig: FaceDetector.Config,
) : BaseViewModel(commonRepository, dynamicRepository) {

    /**
     * FRONT_CAMERA_ID is the camera id handed to the session factory when the start screen is off;
     * BACK_PRESS_DELAY_MS is the pause between clearing the screen and cancelling on back.
     */
    companion object {
        private const val FRONT_CAMERA_ID = "Built-in front camera"
        private const val BACK_PRESS_DELAY_MS = 60L
    }

    /**
     * Represents the state of a dialog that allows to change permissions related to writing system settings.
     */
    internal data class WriteSettingsDialog(
        val message: CharSequence?,
        val buttonPositive: CharSequence?,
        val buttonNegative: CharSequence?,
        val buttonNeutral: CharSequence?,
    )

    /**
     * Label of the retry button; SessionResult takes it as nullable.
     */
    internal data class TryAgainButtonState(
        val text: CharSequence?,
    )

    /**
     * Reported by the UI through OnPermissionsStatusGathered; checkPreconditionsFlow reads only
     * the first status it receives.
     */
    internal data class PermissionsStatus(
        val writeSystemSettingsAllowed: Boolean,
        val camera: RuntimePermissionStatus,
    )

    /**
     * Outcome icon carried by a SessionResult view state.
     */
    enum class Icon {
        APPROVED,
        PENDING,
        REJECTED,
    }

    /**
     * Only ENABLED counts as granted in checkPreconditionsFlow; both disabled values lead to the
     * camera permission dialog.
     */
    enum class RuntimePermissionStatus {
        ENABLED,
        DISABLED,
        DISABLED_PERMANENTLY,
    }

    internal sealed class ViewState : BaseViewModel.State.Content() {

        data object Empty : ViewState()

        data class InProgress(
            val hint: CharSequence?,
            val status: CaptureState.Progress,
        ) : ViewState()

        /**
         * Emitted only by checkPreconditionsFlow while camera permission or write settings are
         * still pending.
         */
        sealed class Dialog : ViewState() {
            data object CameraPermissionsDialog : Dialog()
            data object PermissionsCheck : Dialog()
            data class WriteSystemSettingsDialog(
                val warningDialog: WriteSettingsDialog,
            ) : Dialog()
        }

        data class Processing(
            val hint: CharSequence?,
            val blurredImage: Bitmap?,
        ) : ViewState()

        data class SessionResult(
            val icon: Icon,
            val title: CharSequence?,
            val subTitle: CharSequence?,
            val tryAgainButtonState: TryAgainButtonState?,
        ) : ViewState()
    }

    /**
     * onIntent maps each intent to a handler; most handlers only emit into a flow from a new
     * coroutine, so they return at once.
     */
    internal sealed interface Intent : BaseViewModel.Intent {
        data object OnBackClicked : Intent
        data class OnCameraError(val error: Exception) : Intent
        data class OnCameraPermissionDenied(val permanently: Boolean) : Intent
        data class OnCameraPermissionsUpdated(val granted: Boolean) : Intent
        data class OnCameraReady(val exposure: ExposureSettings) : Intent
        data object OnCameraStopped : Intent
        data object OnLackOfCameraPermissionDialogCancel : Intent
        data class OnPermissionsStatusGathered(val status: PermissionsStatus) : Intent
        data object OnPreviewReady : Intent
        data object OnTryAgainClicked : Intent
        data object OnUiStarted : Intent
        data object OnUiStopped : Intent
        data object OnWriteSystemSettingsPermissionDialogClosed : Intent
        data object OnWriteSystemSettingsRefused : Intent
    }

    /**
     * Derived from each session state by requiredCameraExposure: Disabled before capture and after
     * finish, Custom when the session asks for a set value, Unspecified otherwise.
     */
    sealed interface CameraExposure {
        data object Disabled : CameraExposure

        sealed interface Specified : CameraExposure {
            data class Custom(val exposure: Float) : Specified
            data object Unspecified : Specified
        }
    }

    /**
     * Passed to every session: Enabled once the camera reports its exposure, with previewReady
     * turning true after the preview is shown.
     */
    sealed interface CameraPreviewState {
        data object Disabled : CameraPreviewState
        data class Enabled(
            val exposure: ExposureSettings,
            val previewReady: Boolean,
        ) : CameraPreviewState
    }

    /**
     * Latest session, set in startCameraSession and read by processFrame; presenter is built
     * lazily by getPresenter.
     */
    private var session: LivenessSession? = null
    private var presenter: LivenessPresenter? = null

    /**
     * _configLoaded, _cameraPermissionGranted and _writeSettingsAllowed are the three flags
     * combined in init.
     */
    private val _configLoaded = MutableStateFlow(false)

    /**
     * Keeps no replay, so checkPreconditionsFlow sees a status only if it is emitted while that
     * flow waits in first().
     */
    private val _permissionsStatus = MutableSharedFlow<PermissionsStatus>()

    private val _cameraPermissionGranted = MutableStateFlow(false)

    /**
     * Becomes true when write settings are allowed, not needed, refused earlier, or the dialog is
     * closed; stateFlow switches from the dialogs to _viewState on it.
     */
    private val _writeSettingsAllowed = MutableStateFlow(false)

    /**
     * Start and stop actions requested by the UI. They run only while all preconditions are met.
     */
    private val _lifecycleActions = MutableSharedFlow<suspend () -> Unit>()

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Empty)

    /**
     * Used by startCameraSession and observeSession to turn terminations and answers into a finish
     * reason.
     */
    private val resultListener = ResultHandler()

    /**
     * These event flows are declared before cameraPreviewState because its initializer subscribes
     * to them and properties initialize in declaration order.
     */
    private val _exposureEvents = MutableSharedFlow<ExposureSettings>()

    private val _previewReadyEvents = MutableSharedFlow<Unit>()

    private val _cameraStopEvents = MutableSharedFlow<Unit>()

    /**
     * Started eagerly in viewModelScope, so camera events are captured from construction, before
     * any session reads the state.
     */
    private val cameraPreviewState: StateFlow<CameraPreviewState> = createCameraPreviewStateFlow()

    /**
     * Written by observeSession from each session state and reset to Disabled by resetState.
     */
    private val _cameraExposure = MutableStateFlow<CameraExposure>(CameraExposure.Disabled)
    val cameraExposure: StateFlow<CameraExposure> = _cameraExposure

    /**
     * Routes camera and detector errors to handleError, which only reports them and does not
     * finish the check.
     */
    private val cameraListener: CameraListener = object : CameraListener {
        override fun onError(error: Throwable) {
            handleError(error)
        }
    }

    /**
     * processFrame passes each frame here and gets back a release function in its callback.
     */
    private val livenessDetector = LivenessDetector(faceDetectorConfig, cameraListener)

    /**
     * Runs from construction: once the watcher reports a submitted selfie, the check finishes with
     * success whatever the session is doing.
     */
    private var selfieCheckJob: Job = viewModelScope.launch {
        selfieSubmissionWatcher.awaitSubmitted()
        livenessLog("ViewModel: Selfie already submitted, aborting liveness check")
        finish(CompletionResult.Success())
    }

    init {
        // True only when all three flags are true; for example (true, true, false) gives false.
        val readyForLiveness = combine(
            listOf(_configLoaded, _cameraPermissionGranted, _writeSettingsAllowed)
        ) { flags -> flags.all { it } }

        // Pairs the latest requested action with readiness: an action requested early is held and
        // runs once all flags turn true, and filterNotNull drops it while not ready. Each request
        // is a new lambda, so distinctUntilChanged only stops the same request from running again
        // when readiness drops and returns. mapLatest cancels a running action, such as a camera
        // session, when a new one arrives.
        combine(_lifecycleActions, readyForLiveness) { action, ready -> action.takeIf { ready } }
            .filterNotNull()
            .distinctUntilChanged()
            .mapLatest { action -> action() }
            .collectIn(viewModelScope)

        // Progress stays on until an action hides it; config loads on the IO dispatcher and the
        // flag is set even when loading failed, after loadConfig has already reported the network
        // error.
        viewModelScope.launch {
            showProgress(true)
            viewModelScope.launch(Dispatchers.IO) {
                loadConfig()
                _configLoaded.value = true
            }
        }
    }

    /**
     * Hides progress after the base handling so the spinner does not stay on after an error.
     */
    override fun onHandleError(error: ErrorInfo) {
        livenessLog("ViewModel: onHandleError $error")
        super.onHandleError(error)
        showProgress(false)
    }

    /**
     * flatMapConcat waits for the precondition flow to complete, which happens once it has set
     * _writeSettingsAllowed to true, and then moves to _viewState for good, since a state flow
     * never completes.
     */
    override fun stateFlow(savedState: BaseViewModel.SavedState): Flow<ViewState> =
        _writeSettingsAllowed.flatMapConcat { allowed ->
            if (!allowed) checkPreconditionsFlow() else _viewState
        }

    /**
     * Intents of other types are only logged.
     */
    override fun handleIntent(intent: BaseViewModel.Intent) {
        if (intent is Intent) {
            onIntent(intent)
            return
        }
        livenessLog("ViewModel: Unknown intent: $intent")
    }

    fun onIntent(intent: Intent) {
        livenessLog("ViewModel: intent: $intent")
        when (intent) {
            is Intent.OnCameraReady -> onCameraReady(intent.exposure)
            is Intent.OnCameraStopped -> onCameraStopped()
            is Intent.OnCameraError -> onCameraError(intent.error)
            is Intent.OnPermissionsStatusGathered -> onPermissionsStatusGathered(intent.status)
            is Intent.OnCameraPermissionsUpdated -> onCameraPermissionsUpdated(intent.granted)
            is Intent.OnCameraPermissionDenied -> finishOrShowDialog(intent.permanently)
            is Intent.OnWriteSystemSettingsPermissionDialogClosed -> onWriteSystemSettingsPermissionDialogClosed()
            is Intent.OnLackOfCameraPermissionDialogCancel -> onLackOfCameraPermissionDialogCancel()
            is Intent.OnWriteSystemSettingsRefused -> onWriteSystemSettingsRefused()
            is Intent.OnUiStarted -> onUiStarted()
            is Intent.OnUiStopped -> onUiStopped()
            is Intent.OnTryAgainClicked -> onTryAgainClicked()
            is Intent.OnBackClicked -> onBackClicked()
            is Intent.OnPreviewReady -> onPreviewReady()
        }
    }

    /**
     * Checks the camera and write system settings permissions, showing the matching dialogs
     * until they are granted.
     */
    private fun checkPreconditionsFlow(): Flow<ViewState> = flow {
        // Shown while the UI gathers the permission status.
        emit(ViewState.Dialog.PermissionsCheck)
        val status = _permissionsStatus.first()

        // If the camera is already allowed the flag is set at once; otherwise the dialog is
        // emitted for the current false value and the loop ends when onCameraPermissionsUpdated
        // sets true.
        if (status.camera == RuntimePermissionStatus.ENABLED) {
            _cameraPermissionGranted.emit(true)
        } else {
            _cameraPermissionGranted
                .takeWhile { granted -> !granted }
                .collect { emit(ViewState.Dialog.CameraPermissionsDialog) }
        }

        // The dialog is shown only when all three hold: not yet allowed, the feature flag is on,
        // and no earlier refusal is stored; in any other case write settings count as settled at
        // once.
        if (!status.writeSystemSettingsAllowed &&
            FeatureFlags.writeSystemSettings.isEnabled() &&
            !settingsRepository.isWriteSettingsRefused()
        ) {
            _writeSettingsAllowed
                .takeWhile { allowed -> !allowed }
                .collect {
                    // The dialog text comes from the presenter, so it may be built here before any
                    // session starts.
                    emit(ViewState.Dialog.WriteSystemSettingsDialog(getPresenter().writeSettingsDialog()))
                }
        } else {
            _writeSettingsAllowed.emit(true)
        }

        livenessLog("ViewModel: checkPreconditionsFlow done")
    }

    /**
     * Camera preview state: enabled with the reported exposure, ready once the preview is shown,
     * disabled when the camera stops.
     */
    fun createCameraPreviewStateFlow(): StateFlow<CameraPreviewState> =
        merge(
            _exposureEvents.transformLatest { exposure ->
                emit(CameraPreviewState.Enabled(exposure, previewReady = false))
                // Each new exposure restarts this block, so a preview-ready event upgrades only
                // the newest exposure, and a second exposure report drops back to previewReady =
                // false until the next ready event.
                _previewReadyEvents.first()
                emit(CameraPreviewState.Enabled(exposure, previewReady = true))
            },
            _cameraStopEvents.map { CameraPreviewState.Disabled },
        ).onEach { state ->
            livenessLog("ViewModel: camera preview state: $state")
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = CameraPreviewState.Disabled,
        )

    /**
     * A missing config ends the check with a network error; the caller still marks config as
     * loaded.
     */
    private suspend fun loadConfig() {
        val config = dynamicRepository.getConfig().data
        if (config == null) {
            handleEvent(FinishReason.NetworkError(IOException("Error getting config")))
        }
    }

    /**
     * Builds the presenter once from the localized strings and reuses it afterwards.
     */
    private suspend fun getPresenter(): LivenessPresenter {
        presenter?.let { return it }
        val factory = presenterFactory
        return factory(getStrings()).also { presenter = it }
    }

    private suspend fun showInitialState() {
        val state = getPresenter().initialState()
        _viewState.emit(state)
    }

    /**
     * Without the start screen, a session starts at once on the front camera and this call
     * suspends until it ends; with it, only the presenter's initial state is shown and progress is
     * hidden.
     */
    private suspend fun startLivenessCheck() {
        if (!FeatureFlags.livenessStartScreen.isEnabled()) {
            startCameraSession(FRONT_CAMERA_ID)
            return
        }
        showInitialState()
        showProgress(false)
    }

    /**
     * Run as the stop action, so mapLatest has already cancelled any running session; the screen
     * is cleared and camera exposure returns to Disabled.
     */
    private suspend fun resetState() {
        _viewState.emit(ViewState.Empty)
        _cameraExposure.emit(CameraExposure.Disabled)
    }

    /**
     * Runs a liveness session with the given camera until it terminates.
     */
    private suspend fun startCameraSession(cameraId: String) = coroutineScope {
        // The collectors from observeSession are children of this scope, so cancelling the start
        // action cancels them together with the session.
        livenessLog("ViewModel: startCameraSession")
        showProgress(true)
        _viewState.emit(ViewState.Empty)
        val session = createSession(this, cameraId)

        observeSession(this, session)

        // Stored after the observers are attached, so processFrame hands frames only to a session
        // whose states are already watched.
        this@SNSLiveness3dFaceViewModel.session = session

        // Suspends until the session ends; the terminal state then becomes a finish reason.
        val terminalState = session.awaitTermination()
        showProgress(false)
        resultListener.handleTermination(terminalState)
    }

    /**
     * The session gets the shared preview state and camera listener and runs in the caller's
     * scope.
     */
    private fun createSession(scope: CoroutineScope, cameraId: String): LivenessSession {
        return sessionFactory.create(scope, cameraId, cameraPreviewState, cameraListener)
    }

    /**
     * Three collectors of the same states update the view, the camera exposure and the progress;
     * results are collected in their own coroutine, and each one leads to a finish call.
     */
    private fun observeSession(scope: CoroutineScope, session: LivenessSession) {
        session.state.collectIn(scope) { state ->
            livenessLog("ViewModel: livenessSessionState: $state")
            val viewState = getPresenter().viewStateFor(state)
            _viewState.emit(viewState)
        }
        session.state.collectIn(scope) { state ->
            val exposure = requiredCameraExposure(state)
            livenessLog("ViewModel: required camera state: $exposure")
            _cameraExposure.emit(exposure)
        }
        session.state.collectLatestIn(scope) { state ->
            showProgress(
                when (state) {
                    SessionStarting, is SessionRunning.Capturing -> true
                    is SessionFinished, is SessionUploading -> false
                }
            )
        }
        scope.launch {
            session.results.collect { resultListener.handleResult(it) }
        }
    }

    /**
     * Example: a CustomExposure state holding 0.5 gives Custom(0.5); DefaultExposure and uploading
     * give Unspecified.
     */
    private fun requiredCameraExposure(state: SessionState): CameraExposure = when (state) {
        is SessionRunning.Capturing.CustomExposure -> CameraExposure.Specified.Custom(state.exposure)
        SessionRunning.Capturing.DefaultExposure, is SessionUploading -> CameraExposure.Specified.Unspecified
        SessionStarting, is SessionFinished -> CameraExposure.Disabled
    }

    /**
     * Hands a frame to the current session; the frame is released when there is no session
     * or the session does not take it.
     */
    internal fun processFrame(image: ImageProxy, cropRect: RectF, rotation: Float) {
        // When the session accepts the frame, releasing it becomes the session's job; otherwise it
        // is released here, as CameraX delivers no further frames while an ImageProxy stays open.
        livenessDetector.analyze(image) { release ->
            val current = session
            if (current == null || !current.processFrame(image, cropRect, rotation)) {
                release()
            }
        }
    }

    /**
     * Inner so it can call finish, throwError and handleError of the view model.
     */
    internal inner class ResultHandler {

        fun handleTermination(terminalState: TerminalState) {
            livenessLog("ViewModel: handleTermination: terminalState: $terminalState")
            when (terminalState) {
                is TerminalNetworkError -> {
                    // A network error both fails the check and is reported through handleError.
                    val network = SNSException.Network(terminalState.error)
                    finishWithReason(FinishReason.NetworkError(network))
                    handleError(network)
                }

                TerminalInitFailure -> finishWithReason(
                    FinishReason.Failure(IllegalStateException("Liveness init failure"))
                )

                // Connection loss carries an IOException with no message.
                TerminalConnectionLost -> finishWithReason(FinishReason.NetworkError(IOException()))
                is TerminalState.Completed -> finishWithReason(terminalState.result.reason)
            }
        }

        fun handleResult(result: LivenessResult) {
            viewModelScope.launch {
                handleAnswer(result.isFinal, result.answer)
            }
        }

        /**
         * Worked cases: a green answer gives Approved whether final or not; a red final answer
         * gives Rejected; a red non-final answer or any other string gives Inconclusive, which
         * completes as cancelled.
         */
        fun handleAnswer(isFinal: Boolean, answer: String) {
            finishWithReason(
                when {
                    answer == AnswerType.Green.value -> FinishReason.Approved
                    answer == AnswerType.Red.value && isFinal -> FinishReason.Rejected
                    else -> FinishReason.Inconclusive
                }
            )
        }

        /**
         * Approved and Rejected both complete with success; cancelled, aborted and inconclusive
         * checks complete as cancelled; failures and network errors go to throwError with the
         * document type.
         */
        fun finishWithReason(reason: FinishReason) {
            livenessLog("ViewModel: finishWithReason: $reason")
            when (reason) {
                is FinishReason.Approved, is FinishReason.Rejected -> finish(CompletionResult.Success())
                is FinishReason.Cancelled -> finish(CompletionResult.Cancelled)
                is FinishReason.Failure -> throwError(reason.error, documentType.value)
                is FinishReason.NetworkError -> throwError(reason.error, documentType.value)
                FinishReason.Aborted, FinishReason.Inconclusive -> finish(CompletionResult.Cancelled)
            }
        }
    }

    /**
     * Only reports the error: a message in debug builds, and a log entry tagged Prooface, with an
     * empty message when the error has none.
     */
    fun handleError(error: Throwable) {
        if (SdkEnvironment.isDebug()) {
            fireEvent(ViewModelEvents.ShowMessage("Error: ${error.message}"))
        }
        livenessLog("ViewModel: ERROR: ${error.message}")
        SNSLoggers.forTypes(LoggerType.KIBANA).e(
            "Prooface",
            error.message ?: "",
            error
        )
    }

    fun handleEvent(event: FinishReason) {
        resultListener.finishWithReason(event)
    }

    /**
     * The screen is cleared first and the cancel follows 60 ms later, so the empty state is
     * emitted before the check ends.
     */
    private fun onBackClicked() {
        viewModelScope.launch {
            _viewState.emit(ViewState.Empty)
            delay(BACK_PRESS_DELAY_MS)
            handleEvent(FinishReason.Cancelled)
        }
    }

    /**
     * These emits run in new coroutines because a shared flow without buffer suspends the emitter
     * until collectors take the value.
     */
    fun onPreviewReady() {
        viewModelScope.launch {
            _previewReadyEvents.emit(Unit)
        }
    }

    fun onCameraReady(exposure: ExposureSettings) {
        viewModelScope.launch {
            _exposureEvents.emit(exposure)
        }
    }

    fun onCameraStopped() {
        viewModelScope.launch {
            _cameraStopEvents.emit(Unit)
        }
    }

    private fun onCameraError(error: Exception) {
        handleEvent(FinishReason.Failure(error))
        handleError(error)
    }

    /**
     * Retry goes through the same readiness gate as a UI start.
     */
    fun onTryAgainClicked() {
        requestStart()
    }

    fun onUiStarted() {
        requestStart()
    }

    fun onUiStopped() {
        requestStop()
    }

    /**
     * Each call emits a new lambda, so it counts as a new action even right after another start.
     */
    fun requestStart() {
        viewModelScope.launch {
            _lifecycleActions.emit { startLivenessCheck() }
        }
    }

    /**
     * While not ready, the stop is held and replaced by any later request.
     */
    fun requestStop() {
        viewModelScope.launch {
            _lifecycleActions.emit { resetState() }
        }
    }

    fun onCameraPermissionsUpdated(granted: Boolean) {
        viewModelScope.launch {
            _cameraPermissionGranted.emit(granted)
        }
    }

    fun onPermissionsStatusGathered(status: PermissionsStatus) {
        viewModelScope.launch {
            _permissionsStatus.emit(status)
        }
    }

    /**
     * Cancelling the lack-of-permission dialog ends the check as cancelled.
     */
    fun onLackOfCameraPermissionDialogCancel() {
        showProgress(false)
        finish(CompletionResult.Cancelled)
    }

    /**
     * Closing the dialog counts as settled whether or not the permission was given, which lets the
     * precondition flow complete.
     */
    fun onWriteSystemSettingsPermissionDialogClosed() {
        viewModelScope.launch {
            _writeSettingsAllowed.emit(true)
        }
    }

    /**
     * Only stores the refusal, so later checks skip the dialog; it does not settle the current
     * check.
     */
    fun onWriteSystemSettingsRefused() {
        viewModelScope.launch {
            settingsRepository.setWriteSettingsRefused()
        }
    }

    /**
     * Finishes when the camera permission was denied once; when it was denied permanently,
     * offers to open the app settings instead.
     */
    private fun finishOrShowDialog(permanently: Boolean) {
        // A one-time denial ends the check as cancelled with progress hidden.
        if (!permanently) {
            showProgress(false)
            finish(CompletionResult.Cancelled)
            return
        }
        viewModelScope.launch {
            // A permanent denial fires a one-off event carrying the localized strings looked up by
            // key.
            val message = getString("sns_alert_lackOfCameraPermissions")
            val buttonPositive = getString("sns_alert_action_settings")
            val buttonNegative = getString("sns_alert_action_cancel")

            fireEvent(
                ViewModelEvents.ShowPermissionDialog(
                    message = message,
                    positiveButton = buttonPositive,
                    negativeButton = buttonNegative,
                )
            )
        }
    }
}
