/*
 * Receives callbacks from many unrelated interfaces in one object, where the constructor sets an
 * integer kind and an untyped target, and each callback casts target to the type it needs. Some
 * constructors build the target themselves, such as a quirk lookup, an idle connection pool or a
 * CheckInViewModel. Others take the target from the caller. The callbacks then forward their
 * results to that target: phone-verification results start an auth task or a messaging-app screen,
 * HTTP responses become polling events, settings JSON becomes a SettingsData record, and TFLite
 * setup runs as a two-step task chain. A handler must be built with the target that its invoked
 * callback expects, or that callback's cast throws ClassCastException.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcel

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.t_2
import com.google.firebase.messaging.v_2
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import com.sdk.getidlib.app.common.receivers.BroadcastReceiverListener
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

import animation.AnimationSource
import animation.CheckInViewModel
import animation.DecaySpec
import animation.FloatSpec
import animation.SpecFactory

import app.bridge.GradientParser
import app.chat.TimeProvider
import app.inappmessage.DispatchTask
import app.ui.SumsubVerificationDialog
import app.viewmodel2.SuspendBlock

import camera.ConfigManager
import camera.ProcessingCaptureRunner
import camera.a
import chat.bots.TimerAction
import coroutines.CoroutineLauncher
import decoder.SourceConfig
import drawing.DrawScopeHolder
import events.Event2
import events.Success
import features.FeatureFlags
import gestures.FlingAnimations
import gestures.FlingContinuation
import gestures.FlingHandler
import gmsclient.ParcelWriter
import gmsclient.ResultCallbackBinder
import gmsclient.ServiceClient
import gmsclient.TrackingListener
import gmsclient.getService
import gmsrequest.ServiceRequest
import graphics.OnItemClickListener
import handles.RepositoryHandle
import holders.QuoteHolder
import http.DataSource
import http.DateUtils
import okhttp3.Response as HttpResponse
import http.asMap
import http.string
import http.successful
import ipauth.AuthRequest
import ipcallback.VerificationCallback
import ipclient.IPAuthSession
import ipclient.IPEnvironment
import ipclient.d
import ipmessaging.MessagingApp
import ipnetwork.NetworkProvider
import ipresult.ErrorResult
import ipresult.IMResult
import ipresult.RedirectResult
import ipsession.IMSessionStore
import iptask.AuthTask
import media.HttpRequestSender
import media.MediaIds
import mediaperiod.MergingPeriod
import mediasource.EventDispatcher
import mediasource.LoadableSource
import mediasource.LoadingCallback
import mediasource.TrackGroupSet
import modules.ModuleLoader
import nodes.TargetNode
import parcelwriter.ParcelFieldWriter
import pm.PackageManagerWrappers
import polling.PollingRequest
import pool.IdleConnectionPool
import quirks.QuirkRegistry
import results.CasinoCategoryRef
import scrolling.ScrollTarget
import settingsmodel.SettingsData
import sourceerrors.SourceFailure
import taskparams.TaskParam
import tasks.TaskScheduler
import tfbinder.DynamiteHandle
import tfbinder.DynamiteLoader
import tfbinder.DynamiteLoaderProxy
import tfbinder.DynamiteLoaderStub
import tfbinder.LoggerCreator
import tfbinder.LoggerCreatorProxy
import tfbinder.LoggerCreatorStub
import tfinit.JavaInitializer
import tfloader.BinderMarker
import tfloader.DynamiteModules
import tfloader.LoaderConfig
import tfloader.LoaderParams
import tfloader.LoggerHandle
import tfoptions.InitOptions
import transform.TransformDispatcher
import verification.FlowCancelled
import verification.FlowCompleted
import verification.FlowFailed
import verification.FlowStarted
import wrappers.WrappedObject

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function1

import org.json.JSONException
import org.json.JSONObject
import org.tensorflow.lite.TensorFlowLite

/**
 * The private primary constructor stores kind and target as given; every public constructor below
 * delegates to it and chooses both values.
 */
class DispatchHandler private constructor(
    kind: Int,
    target: Any?
) :
    VerificationCallback, FutureCallback<Any?>, q_2, AnimationSource, BroadcastReceiverListener, SNSCompleteHandler,
    SuccessContinuation<Any?, Any?>, DataSource, FlingHandler, LoadingCallback {

    /**
     * Only then() reads kind, to choose between the loader step (20) and the native-init step;
     * every other method relies on target's runtime type instead.
     */
    val kind = kind

    @JvmField
    var target: Any? = target

    /**
     * Same as the primary constructor, with the arguments in the opposite order.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The boolean is not stored, so the handler starts with a null target.
     */
    constructor(kind: Int, saveRequests: Boolean) : this(kind, null)

    /**
     * Kind 20 makes then() run the dynamite loading step; only config is kept, as the target.
     */
    constructor(config: LoaderConfig, options: InitOptions) : this(20, config)

    /**
     * The primary constructor first sets target to null, and the body below computes the real
     * value and assigns it afterwards.
     */
    constructor(
        k: Int
    ) : this(k, null) {

        var target: Any? = null

        when (k) {

            // The registry lookup is cast to a nullable type, so a device without this quirk ends
            // up with a null target.
            22 -> target =
                QuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?

            29 -> target = LinkedHashSet<Any>()

            else -> target = if (Build.VERSION.SDK_INT >= 28) {
                // Every kind other than 22 and 29 lands here: API 28 and above gets a
                // TransformDispatcher in mode 29, and older releases get a QuoteHolder.
                TransformDispatcher(29, false)
            } else {
                QuoteHolder(0)
            }
        }

        // This assignment overwrites the null stored by the primary constructor; without it the
        // handler would keep no target.
        this.target = target
    }

    /**
     * Kind 23 with a target that may be null; shouldUseTorch reads this value and treats null as
     * "no quirk".
     */
    constructor
                (
        q: Quirks,
    ) : this(
        23,
        q.get(TorchFlashRequiredFor3aUpdateQuirk::class.java)
    )

    /**
     * Kind 12, whose target is an IdleConnectionPool that runs on the shared TaskScheduler with
     * the caller's idle limit and keep-alive time.
     */
    constructor(maxIdle: Int, keepAlive: Long, unit: TimeUnit) : this(
        12,
        IdleConnectionPool(TaskScheduler.shared, maxIdle, keepAlive, unit)
    )
    /**
     * Kind 7 holds a CheckInViewModel built from a and b with a fixed 0.01F third argument; get()
     * returns this same object for every index.
     */
    constructor(a: Float, b: Float) : this(
        7,
        CheckInViewModel(a, b, 0.01F)
    )

    /**
     * Sends the ServiceRequest held in target to the remote service as transaction 63. The parcel
     * carries the request, then a callback binder wrapping the TaskCompletionSource q, then a null
     * string. The remote side reads these fields in this order, so moving any write changes what
     * it decodes.
     */
    override fun accept(p: Any?, q: Any?) {

        val completionSource = q as TaskCompletionSource<*>
        val client = p as ServiceClient
        val request = target as ServiceRequest
        val service: y_2 = client.getService() as TrackingListener
        // This binder is how the remote reply reaches the completion source, so the task that
        // awaits q finishes only through it.
        val callbackBinder = ResultCallbackBinder(0, completionSource)
        val parcel = service.L()
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callbackBinder)
        parcel.writeString(null)
        service.N(parcel, 63)
    }

    /**
     * Intentionally empty.
     */
    fun handleEvent(callback: EventDispatcher?) {}

    /**
     * A non-null callback marks a failed attempt: reconnecting is cleared, reconnect() is called
     * again, and the callback is emitted with "reconnect_error". A null callback marks success:
     * the backoff value b is emitted with "reconnect" and then zeroed.
     */
    fun onReconnectResult(callback: t_2?) {

        val task = target as DispatchTask

        val t = task.payload as TimerAction

        if (callback != null) {

            ConnectionManager.logger.fine(
                "reconnect attempt error"
            )

            (t.owner as ConnectionManager).reconnecting = false

            (t.owner as ConnectionManager).reconnect()

            (t.owner as ConnectionManager).emitEvent(
                "reconnect_error",
                callback
            )

        } else {

            ConnectionManager.logger.fine(

                "reconnect success"

            )

            val args1 = arrayOfNulls<Any>(1)

            val manager = t.owner as ConnectionManager

            val backoff = manager.backoff

            // The value is read before it is zeroed at 253, so the "reconnect" event carries the
            // value held before the reset; for example it carries 3, not 0.
            val attempts = backoff.b

            manager.reconnecting = false

            backoff.b = 0

            args1[0] = attempts

            manager.emitEvent("reconnect", *args1)
        }
    }

    /**
     * Builds a spring spec from step and passes it, with target cast to DecaySpec, to
     * FlingAnimations.runAnimation; the value that call returns is returned unchanged.
     */
    override fun animateValue(
        animationState: ScrollTarget,
        scaleAmount: Float,
        step: Float,
        onEnd: Function1<Any, Unit>,
        animSpec: FlingContinuation<Float>): Any? {

        return FlingAnimations.runAnimation(
            animationState,
            scaleAmount,
            SpecFactory.spring(0.0F, step, 28),
            target as DecaySpec,
            onEnd,
            animSpec
        )
    }

    /**
     * Does nothing except force the cast: it throws ClassCastException when target is not a
     * TargetNode.
     */
    fun checkTarget() {

        val t = target as TargetNode

        t.javaClass
    }
    /**
     * Handles three result types specially. A redirect starts a cellular auth request to its URL.
     * An IM session either opens the messaging-app screen, reports that no app is available, or
     * reports a missing header. An error, an IM result that is not a session, and any other result
     * go to the session's callback, or are dropped when the session has no callback.
     */
    override fun handleResult(result: CasinoCategoryRef) {

        val loggerParams = target as IPAuthSession

        var context: Context? = null

        if (result is RedirectResult) {

            val redirect = result

            val redirectUrl = redirect.url

            // The redirect URL becomes the URI of the auth request at 320.
            val environment = Uri.parse(redirectUrl)

            val configuration = IPEnvironment.configuration

            configuration.getInstance().javaClass
            configuration.getInstance().javaClass
            configuration.getInstance().javaClass

            val channel = redirect.channel

            val redirectUri = if (configuration.getInstance().d != null) configuration.getInstance().d else null

            val builder = AuthRequest()

            // Cellular use is requested here and again on the task at 345.
            builder.useCellular = true

            configuration.getInstance().javaClass

            builder.connectTimeout = 10000L

            configuration.getInstance().javaClass

            builder.channel = channel

            builder.uri = environment
            builder.clientId = null

            builder.nonce = null

            builder.connectTimeout = 10000L

            builder.readTimeout = 10000L
            builder.customState = ""
            builder.redirectUri = redirectUri
            builder.responseType = "code"

            builder.headers = null

            // Together with responseType "code", this fixed scope forms an OpenID Connect
            // authorization-code request for phone verification.
            builder.scope = "openid ip:phone_verify"


            val options = builder

            // When the session holds no context, context stays null, and the task and the network
            // provider lookup both receive null.
            val sessionContext: Context? = loggerParams.context
            if (sessionContext != null) {
                context = sessionContext
            }
            val parameters = arrayOfNulls<TaskParam>(0)
            val authTask = AuthTask()
            authTask.forceCellular = true
            authTask.context = context
            authTask.request = options
            // Results of the task are delivered to this handler.
            authTask.callback = this

            authTask.networkProvider = NetworkProvider.holder.getInstance(context) as NetworkProvider

            // The parameters array is empty, so the task runs with no parameters.
            authTask.execute(*parameters)

            return

        } else if (result is ErrorResult) {

            result.getMessage()

            val logger = loggerParams.callback ?: return

            logger.handleResult(result)

        } else if (result is IMResult) {

            val appEvent = result

            if (appEvent.isIMSession() && appEvent.getHeader() != null) {

                val behaviour = loggerParams.callback

                val activity = loggerParams.activity

                val iMHeader = appEvent.getHeader()

                // The RepositoryHandle stored here is read back at 435 when no usable app remains,
                // to reach the activity and the callback that receives the error.
                l5_2.b = RepositoryHandle(11, loggerParams, behaviour)

                // The activity is force-unwrapped, so an IM session without an activity throws
                // NullPointerException here.
                val application = activity!!.applicationContext

                val sessionHolder = IMSessionStore.companion.getInstance().getHolder()

                sessionHolder.javaClass

                val configuration = IPEnvironment.configuration

                configuration.getInstance().javaClass

                // Header fields are saved under five keys in "imsession" preferences. apply()
                // writes them asynchronously, and the block at 447 removes the same five keys.
                val sharedPreferences = application.getSharedPreferences(
                    "imsession",
                    0
                )

                val edit = sharedPreferences.edit()

                edit.putString("session_id", iMHeader.g as String?)

                edit.putString("complete_session_url", iMHeader.h as String?)

                edit.putString("wa_link", iMHeader.d as String?)

                edit.putString("telegram_link", iMHeader.f as String?)

                edit.putString("viber_link", iMHeader.e as String?)

                edit.apply()

                // The header is also kept in memory on the shared session holder; 456 clears it
                // again on the no-app path.
                sessionHolder.header = iMHeader

                configuration.getInstance().javaClass

                @Suppress("UNCHECKED_CAST")
                val apps = iMHeader.t() as ArrayList<MessagingApp>

                val packageManager = activity.packageManager

                val onlyInstalledApps = ArrayList<MessagingApp>()

                // Keep only the messaging apps installed under their main or alternative package.
                for (app in apps) {

                    // An app is kept when its packageName passes the d_2.D check. Otherwise its
                    // fallbackPackage is tried, and a missing fallback drops the app.
                    if (!com.bumptech.glide.d_2.D(packageManager, app.packageName)) {

                        val fallback = app.fallbackPackage

                        if (fallback == null || !com.bumptech.glide.d_2.D(packageManager, fallback)) {
                            continue
                        }
                    }

                    onlyInstalledApps.add(app)
                }

                // With no app left, the saved session is undone: the preferences are cleared, the
                // holder's header is set to null, and an error with code 2002 goes to the callback
                // captured in the handle.
                if (onlyInstalledApps.isEmpty()) {

                    val handle = l5_2.b!!

                    val owner = (handle.session as IPAuthSession).activity

                    val appContext = owner!!.applicationContext

                    val sessionHolder1 = IMSessionStore.companion.getInstance().getHolder()

                    sessionHolder1.javaClass

                    configuration.getInstance().javaClass

                    appContext.getSharedPreferences("imsession", 0)
                        .edit()
                        .remove("session_id")
                        .remove("complete_session_url")
                        .remove("wa_link")
                        .remove("telegram_link")
                        .remove("viber_link")
                        .apply()

                    sessionHolder1.header = null

                    val noAppsError = v_2(14)

                    noAppsError.f = "Error: No supported messaging apps are available on your phone."

                    noAppsError.g = 2002

                    noAppsError.h = NullPointerException()

                    (handle.callback as VerificationCallback).onSessionError(noAppsError)

                    return
                }

                // Request code 2101 routes the verification screen's result back to this
                // activity's onActivityResult with that code, and the "init" flag is set to true.
                val intent = Intent(activity, IMVerificationActivity::class.java)

                intent.putExtra(
                    "init",
                    true
                )

                configuration.getInstance().javaClass

                activity.startActivityForResult(intent, 2101)

                return

            } else if (appEvent.isIMSession() && appEvent.getHeader() == null) {

                // An IM session without a header is reported as code 2001 with the raw body
                // attached, nothing is persisted, and a missing callback silently drops it.
                val appEvent2 = v_2(14)

                appEvent2.f = "The IM header is null. Please ensure that the necessary information is properly set before proceeding."

                appEvent2.d = appEvent.body

                appEvent2.g = 2001
                appEvent2.h = NullPointerException()

                val behaviour2 = loggerParams.callback

                behaviour2?.onSessionError(appEvent2)

                return
            }
            // Reached for an IM result that is not an IM session.
            val logger2 = loggerParams.callback ?: return

            logger2.handleResult(result)

        } else {

            val logger = loggerParams.callback ?: return

            logger.handleResult(result)
        }
    }

    /**
     * The owner argument is ignored; the merging period itself is passed to its callback.
     */
    override fun onStateChanged(
        owner: LoadableSource
    ) {

        val r = target as MergingPeriod

        r.callback.onStateChanged(r)
    }

    /**
     * Returns the CheckInViewModel whatever the index is.
     */
    override fun get(index: Int): FloatSpec = target as CheckInViewModel

    fun getOptionalSource(): SourceConfig? = null

    fun getSource() = target as SourceFailure

    fun getUniqueId(): UUID = MediaIds.defaultUuid

    /**
     * Retries once before reporting. If fallback is enabled, has not been used, and a pending
     * request exists, fallbackUsed is set before start() runs, so a second error skips this branch
     * and reaches the callback.
     */
    override fun onSessionError(appEvent: v_2) {

        val handler = target as IPAuthSession

        if (handler.fallbackEnabled && !handler.fallbackUsed) {

            val obj = handler.pendingRequest

            if (obj != null) {

                handler.fallbackUsed = true

                handler.start(obj)

                return
            }
        }

        val behaviour = handler.callback ?: return

        behaviour.onSessionError(appEvent)
    }

    fun getCount() = 1

    /**
     * Shrinks the holder's packed size by the insets and shifts its transform by (left, top). For
     * example, a size of 100x50 with left 10, right 10, top 5 and bottom 5 becomes 80x40, with a
     * translate of (10, 5).
     */
    fun adjustBounds(left: Float, top: Float, right: Float, bottom: Float) {

        val nodeCoordinator = target as DrawScopeHolder

        val matrix2 = nodeCoordinator.getTransform()

        // Sizes are packed as float bits: width in the high 32 bits, height in the low 32 bits.
        val containerWidth = Float.fromBits((nodeCoordinator.getSize() shr 32).toInt()) - (right + left)

        val containerHeight = Float.fromBits((nodeCoordinator.getSize() and 0xffffffffL).toInt()) - (bottom + top)

        // Packs the width into the high 32 bits and the height into the low 32 bits. The mask
        // keeps the height's bits from spilling into the width half.
        val layerSize = (containerWidth.toRawBits().toLong() shl 32) or
                (containerHeight.toRawBits().toLong() and 0xffffffffL)

        // A negative width or height goes to reportInvalid before setSize.
        if (!(Float.fromBits((layerSize shr 32).toInt()) >= 0.0F &&
                    Float.fromBits((layerSize and 0xffffffffL).toInt()) >= 0.0F)
        ) {
            OnItemClickListener.reportInvalid("Width and height must be greater than or equal to zero")
        }

        nodeCoordinator.setSize(layerSize)

        matrix2.translate(left, top)
    }

    /**
     * Each call counts one child as prepared. When the count reaches zero or below, the track
     * groups of every child are joined in child order into one TrackGroupSet, and onReady is
     * called. For example, children with 2 and 3 groups give 5 groups, with the first child's
     * groups at indices 0 and 1.
     */
    fun mergeAndNotify() {

        val period = target as MergingPeriod

        val i = period.pendingCount - 1

        period.pendingCount = i

        if (i <= 0) {

            // The first pass only counts groups, so that the array can be sized exactly before the
            // second pass fills it.
            var total = 0
            for (child in period.periods) {

                child.ensurePrepared()

                val length = child.groups.length
                total += length
            }

            val resourceArr = arrayOfNulls<HttpRequestSender>(total)

            var i3 = 0
            for (child in period.periods) {

                child.ensurePrepared()

                val length2 = child.groups.length
                var i4 = 0
                // i3 runs across all children while i4 restarts at zero for each child, so groups
                // land in consecutive slots.
                while (i4 < length2) {

                    child.ensurePrepared()

                    resourceArr[i3] = child.groups.get(i4)

                    i4++

                    i3++

                }
            }

            period.mergedGroups = TrackGroupSet(resourceArr)


            period.callback.onReady(period)
        }
    }

    /**
     * getInt throws JSONException when "settings_version" is missing, and getJSONObject does the
     * same for a missing "features" object. Only version 3 is parsed; any other version is logged
     * and replaced by default settings.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {

        val settingsJson = json

        val migrationVersion = json.getInt("settings_version")

        val settingsSpi = if (migrationVersion !=

            3) {

            android.util.Log.e(
                "FirebaseCrashlytics",

                "Could not determine SettingsJsonTransform for settings version ".plus(
                    migrationVersion
                ).plus(
                    ". Using default settings values."
                ), null as Throwable?
            )

            TransformDispatcher(9, false)
        } else {

            TransformDispatcher(10, false)
        }

        val timeProvider = target as TimeProvider

        // Mode 9 comes only from an unsupported version and returns defaults built from the time
        // provider.
        return when (settingsSpi.mode) {

            9 -> TransformDispatcher.defaultSettings(timeProvider)

            else -> {

                settingsJson.optInt("settings_version", 0)

                // Fallbacks: cache 3600 seconds, upload rate 10.0, backoff base 1.2, backoff step
                // 60 seconds, and 8 custom exception events.
                val optInt = settingsJson.optInt("cache_duration", 3600)

                val optDouble = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)

                val optDouble2 = settingsJson.optDouble("on_demand_backoff_base", 1.2)

                val optInt2 = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)

                val session = if (settingsJson.has("session")) {

                    val sessionJson = settingsJson.getJSONObject("session")

                    val optInt3 = sessionJson.optInt("max_custom_exception_events", 8)

                    GradientParser(optInt3)

                } else {

                    // Reading from an empty JSONObject always yields the fallback of 8.
                    val optInt3 = JSONObject().optInt("max_custom_exception_events", 8)

                    GradientParser(optInt3)
                }

                val features = settingsJson.getJSONObject("features")

                val optBoolean = features.optBoolean("collect_reports", true)

                val optBoolean2 = features.optBoolean("collect_anrs", false)

                val optBoolean3 = features.optBoolean("collect_build_ids", false)

                val flags = FeatureFlags(optBoolean, optBoolean2, optBoolean3)

                // Without "expires_at", the expiry is the current time plus cache_duration in
                // milliseconds; for example 3600 adds 3,600,000 ms.
                val instant = if (settingsJson.has("expires_at")) {

                    settingsJson.optLong("expires_at")

                } else {

                    System.currentTimeMillis() +

                            (optInt * 1000L)
                }

                SettingsData(
                    instant,

                    session,

                    flags,

                    optDouble,

                    optDouble2,

                    optInt2,
                )
            }
        }
    }

    /**
     * Maps the final SDK state to a status string: Failed and TemporarilyDeclined both become
     * RESUBMISSION_REQUESTED, Initial and Ready become DOCUMENTS_REQUESTED, and any state not
     * listed becomes PENDING. A success loading event is posted before the status is handed to a
     * SuspendBlock launched in the view model's scope.
     */
    override fun onComplete(result: SNSCompletionResult, state: SNSSDKState) {

        val viewModel = (target as SumsubVerificationDialog).getViewModel()
        val string = when (state) {

            is SNSSDKState.FinallyRejected -> "REJECTED"
            is SNSSDKState.Failed ->

                "RESUBMISSION_REQUESTED"
            SNSSDKState.TemporarilyDeclined ->

                "RESUBMISSION_REQUESTED"
            is SNSSDKState.Initial -> "DOCUMENTS_REQUESTED"
            SNSSDKState.Ready -> "DOCUMENTS_REQUESTED"

            is SNSSDKState.Approved ->

                "APPROVED"
            else -> "PENDING"
        }
        viewModel.loadingState.postValue(Event2(Success(null, true)))
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            SuspendBlock(viewModel, string, null, 5),
            3
        )
    }

    /**
     * A transport failure becomes one "error" event carrying the IOException.
     */
    override fun onFailure(call: DateUtils, iOException: IOException) {

        val response3 = target as PollingRequest
        response3.fireEvent("error", iOException)
    }

    /**
     * Emits "responseHeaders" first, then either "data" followed by "success", or a single
     * "error". A non-successful status becomes an IOException whose message is the status code,
     * for example "404". The finally block closes the response on every path, including when a
     * listener throws.
     */
    override fun onResponse(call: DateUtils, response2: HttpResponse) {

        val response3 = target as PollingRequest

        response3.response = response2
        response3.fireEvent("responseHeaders", response2.headers.asMap())

        try {
            if (response2.successful) {
                // The body is read from the response stored at 766, which is the same object as
                // response2.
                val body = response3.response.body

                try {
                    response3.fireEvent("data", body.string())
                    response3.fireEvent("success")
                } catch (e: IOException) {
                    // A failure while reading the body becomes an error event instead of escaping,
                    // and "success" is not sent.
                    response3.fireEvent("error", e)
                }
            } else {
                val iOException = IOException(response2.code.toString())

                response3.fireEvent("error", iOException)
            }
        } finally {
            response2.close()
        }
    }

    /**
     * The cast accepts only null or a Void, so any other value throws.
     */
    override fun onSuccess(p: Any?) {

        p as Void?
    }

    fun handleCallback(callback: EventDispatcher?) {}

    fun canHandle(value: String?) = false

    /**
     * The pivot is unpacked from the high and low 32 bits, as in adjustBounds. The transform moves
     * to the pivot, scales, and moves back, which is the usual sequence for scaling about a point.
     */
    fun transformAround(scaleX: Float, scaleY: Float, pivot: Long) {

        val cVar = target as DrawScopeHolder

        val fVar = cVar.getTransform()

        val pivotXBits = (pivot shr 32).toInt()

        val pivotX = Float.fromBits(pivotXBits)

        val pivotYBits = (pivot and 0xffffffffL).toInt()

        fVar.translate(pivotX, Float.fromBits(pivotYBits))

        fVar.scale(scaleX, scaleY)

        fVar.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Returns false when no quirk is present. With the quirk, it returns false only on API 28 and
     * above when resolveMode(characteristics, 5) returns 5, and true otherwise. Every call logs
     * its result.
     */
    fun shouldUseTorch() : Boolean {

        val hasBug = target as TorchFlashRequiredFor3aUpdateQuirk?
        val shouldUseTorch: Boolean

        if (hasBug != null) {

            val characteristics = hasBug.a

            shouldUseTorch = !(Build.VERSION.SDK_INT >= 28 && ConfigManager.resolveMode(characteristics, 5) == 5)

        } else {

            shouldUseTorch = false
        }

        Logger.d(
            "UseFlashModeTorchFor3aUpdate",
            "shouldUseFlashModeTorch: ".plus(shouldUseTorch)
        )
        return shouldUseTorch
    }

    /**
     * Adds (x, y) to the holder's current transform.
     */
    fun setOffset( x: Float, y: Float) {

        val cVar = target as DrawScopeHolder

        val fVar = cVar.getTransform()

        fVar.translate(x, y)
    }

    /**
     * Runs as a continuation in a two-step task chain. Kind 20 expects a null input and a
     * LoaderConfig target, loads the TFLite dynamite module, and returns a DynamiteHandle. Any
     * other kind expects that DynamiteHandle as input and a JavaInitializer target, and
     * initializes the native library. The loader step must complete before the init step, whose
     * input it supplies.
     */
    override fun then(task: Any?): Task<Any?> {

        val type = kind

        if (type == 20) {

            val config = target as LoaderConfig

            task as Void?

            val applicationContext = config.context

            val moduleId = config.variant

            val packageName = applicationContext.packageName

            val packageInfo = try {
                // If the package is not found, packageInfo is null and the version name sent to
                // the loader is null.
                PackageManagerWrappers.of(applicationContext).getPackageInfo(128, packageName)
            } catch (unused: PackageManager.NameNotFoundException) {
                null
            }

            val str = packageInfo?.versionName

            // Translates the configured variant into the value sent to the loader.
            val num2: Int? = if (moduleId == 0) null else when (moduleId) {
                // Trace: variant 0 gives null, 1 to 9 give 0 to 8, 10 gives 15, 14 gives 9, and 19
                // gives 17. Any variant outside 0 to 19 throws NullPointerException, which fails
                // the task.
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> 15
                11 -> 14
                12 -> 16
                13 -> 18
                14 -> 9
                15 -> 10
                16 -> 11
                17 -> 12
                18 -> 13
                19 -> 17
                else -> throw NullPointerException()
            }

            val record1 = LoaderParams(packageName, str, num2)

            val flags = DynamiteModules.loadFlags

            val loaded = DynamiteModules.load(applicationContext, flags)

            val loaderBinder =
                (loaded.module as ModuleLoader).instantiate(
                    "com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl"
                )

            val loaderStubFlag = DynamiteLoaderStub.descriptorFlag

            val fVar: DynamiteLoader? = if (loaderBinder == null) null else {

                val queryLocalInterface = loaderBinder.queryLocalInterface(
                    "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader"
                )

                // Binder convention: within the same process the local implementation is used
                // directly, and otherwise a proxy wraps the remote binder.
                if (queryLocalInterface is DynamiteLoader) {

                    queryLocalInterface
                } else {

                    DynamiteLoaderProxy(
                        loaderBinder,
                        "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader",
                        4
                    )
                }
            }

            val lock = DynamiteModules.lock

            val version = loaded.version

            // The binder protocol to use depends on the loaded module version.
            val k: Any?
            if (version < 221902000) {

                // Trace: version 215000000 takes this path with transaction 3. Versions below
                // 214812000 take the older path at 954, and 221902000 and above take the path at
                // 1002.
                if (version >= 214812000L) {

                    val wrapper = WrappedObject(applicationContext)
                    val proxy: y_2 = fVar as DynamiteLoaderProxy
                    val parcelObtain = Parcel.obtain()
                    parcelObtain.writeInterfaceToken(proxy.c)
                    val marker = BinderMarker.value
                    parcelObtain.writeStrongBinder(wrapper)
                    // The 1 marks that a parcelable follows, which is the usual AIDL layout for a
                    // non-null parcelable argument.
                    parcelObtain.writeInt(1)
                    record1.writeToParcel(parcelObtain, 0)
                    val parcelM = proxy.M(parcelObtain, 3)
                    val wrapped = WrappedObject.asInterface(parcelM.readStrongBinder())
                    parcelM.recycle()
                    k = WrappedObject.unwrap(wrapped)

                } else {

                    // In the oldest protocol, transaction 2 returns a long. A second module class,
                    // the logger creator, is then loaded and asked through transaction 3 for a
                    // logger binder, and both results are combined into a LoggerHandle.
                    val wrapper = WrappedObject(applicationContext)
                    val proxy: y_2 = fVar as DynamiteLoaderProxy
                    val parcelObtain = Parcel.obtain()
                    parcelObtain.writeInterfaceToken(proxy.c)
                    val marker = BinderMarker.value
                    parcelObtain.writeStrongBinder(wrapper)
                    parcelObtain.writeInt(1)
                    record1.writeToParcel(parcelObtain, 0)
                    val parcelM = proxy.M(parcelObtain, 2)
                    val readLong = parcelM.readLong()
                    parcelM.recycle()

                    val loggerBinder = (DynamiteModules.load(
                        applicationContext,
                        flags
                    ).module as ModuleLoader).instantiate(
                        "com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator"
                    )

                    val loggerStubFlag = LoggerCreatorStub.creatorFlag

                    var loggerCreator: LoggerCreator? = null
                    if (loggerBinder != null) {
                        val iInterface = loggerBinder.queryLocalInterface(
                            "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator"
                        )
                        // Uses the same local-or-proxy choice as the loader interface. When
                        // loggerBinder is null, loggerCreator stays null.
                        loggerCreator = if (iInterface is LoggerCreator) iInterface else LoggerCreatorProxy(
                            loggerBinder,
                            "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator",
                            4
                        )
                    }

                    val loggerWrapper = WrappedObject(applicationContext)
                    val creatorProxy: y_2 = loggerCreator as LoggerCreatorProxy
                    val parcelObtain2 = Parcel.obtain()
                    parcelObtain2.writeInterfaceToken(creatorProxy.c)
                    parcelObtain2.writeStrongBinder(loggerWrapper)
                    parcelObtain2.writeInt(1)
                    record1.writeToParcel(parcelObtain2, 0)
                    val parcelM2 = creatorProxy.M(parcelObtain2, 3)
                    val wrappedLogger = WrappedObject.asInterface(parcelM2.readStrongBinder())
                    parcelM2.recycle()
                    val logger = WrappedObject.unwrap(wrappedLogger)
                    k = LoggerHandle(readLong, logger)
                }
            } else {

                val wrapper = WrappedObject(applicationContext)
                val proxy: y_2 = fVar as DynamiteLoaderProxy
                val parcelObtain3 = Parcel.obtain()
                parcelObtain3.writeInterfaceToken(proxy.c)
                val marker = BinderMarker.value
                parcelObtain3.writeStrongBinder(wrapper)
                parcelObtain3.writeInt(1)
                // Fields 1 to 3 are written inside a header whose position beginHeader returns and
                // finishHeader closes. Fields 2 and 3 are each a 4-byte int set to 0.
                val header = ParcelFieldWriter.beginHeader(parcelObtain3, 20293)
                ParcelFieldWriter.writeParcelable(parcelObtain3, 1, record1, 0)
                ParcelFieldWriter.writeSize(parcelObtain3, 2, 4)
                parcelObtain3.writeInt(0)
                ParcelFieldWriter.writeSize(parcelObtain3, 3, 4)
                parcelObtain3.writeInt(0)
                ParcelFieldWriter.finishHeader(parcelObtain3, header)
                val parcelM3 = proxy.M(parcelObtain3, 4)
                val wrapped = WrappedObject.asInterface(parcelM3.readStrongBinder())
                parcelM3.recycle()
                k = WrappedObject.unwrap(wrapped)
            }

            return Tasks.forResult<Any?>(DynamiteHandle(k))

        }

        // Second step: the input is the DynamiteHandle produced by the kind-20 step.
        val initializer = target as JavaInitializer
        val dynamiteHandle = task as DynamiteHandle
        try {

            // TensorFlowLite.init() runs before initializeNative, so the native init receives the
            // handle only after the library setup.
            TensorFlowLite.init()

            initializer.initializeNative(dynamiteHandle.handle)

            val forResult = Tasks.forResult<Any?>(null)
            return forResult

        } catch (e: UnsatisfiedLinkError) {

            // Only UnsatisfiedLinkError is turned into a failed task; other exceptions propagate
            // out of the continuation.
            return Tasks.forException(
                Exception(
                    "Native initialization method not found",

                    e
                )
            )

        }
    }

    /**
     * The four verification callbacks each pass one flow event to the function held in target:
     * start, cancel, failure with the error name, and completion with the application id.
     */
    override fun verificationFlowStart() {

        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>
        callback.invoke(FlowStarted)
    }

    override fun verificationFlowCancel() {

        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>
        callback.invoke(FlowCancelled)
    }

    override fun verificationFlowFail(error: GetIDError) {

        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>
        callback.invoke(FlowFailed(error.name))
    }

    override fun verificationFlowComplete(application: GetIDApplication) {

        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>

        callback.invoke(FlowCompleted(application.getApplicationId()))
    }
    /**
     * After logging the failure, the capture runner is closed and then released, in that order.
     */
    override fun onFailure(cause: Throwable) {

        Logger.e(
            "ProcessingCaptureSession",
            "open session failed ",
            cause
        )

        val captureSession = target as ProcessingCaptureRunner

        captureSession.close()

        captureSession.release()
    }
}
