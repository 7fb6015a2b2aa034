package app.callbacks2

import android.content.pm.PackageManager
import android.os.Parcel

import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.location.LocationSettingsRequest as ServiceRequest
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.sdk.getidlib.app.common.receivers.BroadcastReceiverListener
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

import app.ui.SumsubVerificationDialog
import app.viewmodel2.SuspendBlock

import app.coroutines.CoroutineLauncher
import state.Event2
import resource.Success
import location.ParcelWriter
import location.LocationServiceClient as ServiceClient
import location.LocationService as TrackingListener
import location.ResultBinder as ResultCallbackBinder
import modules.ModuleLoader
import parcelwriter.ParcelFieldWriter
import pm.PackageManagerWrappers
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
import verification.FlowCancelled
import verification.FlowCompleted
import verification.FlowFailed
import verification.FlowStarted
import wrappers.WrappedObject

import org.tensorflow.lite.TensorFlowLite

/**
 * One callback object covers many unrelated interfaces. kind selects the use, and target holds the
 * object that method casts to, so calling a method whose cast does not match target throws
 * ClassCastException.
 */
class DispatchHandler private constructor(
    kind: Int,
    target: Any?
) :
    q_2, BroadcastReceiverListener, SNSCompleteHandler, SuccessContinuation<Any?, Any?> {

    val kind = kind

    @JvmField
    var target: Any? = target

    constructor(target: Any?, kind: Int) : this(kind, target)

    constructor(kind: Int, saveRequests: Boolean) : this(kind, null)

    constructor(config: LoaderConfig, options: InitOptions) : this(20, config)

    override fun accept(p: Any?, q: Any?) {

        val completionSource = q as TaskCompletionSource<*>
        // The request is sent on transaction 63 as the request, then the callback binder, then a
        // null string. The service reads them in this order, so keep it.
        val client = p as ServiceClient
        val request = target as ServiceRequest
        val service: y_2 = client.service() as TrackingListener
        val callbackBinder = ResultCallbackBinder(0, completionSource)
        val parcel = service.L()
        // The callback binder holds the completion source, so the service's reply completes the
        // caller's task.
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callbackBinder)
        parcel.writeString(null)
        service.N(parcel, 63)
    }

    fun getCount() = 1

    override fun onComplete(result: SNSCompletionResult, state: SNSSDKState) {

        val viewModel = (target as SumsubVerificationDialog).getViewModel()
        // Both Failed and TemporarilyDeclined map to "RESUBMISSION_REQUESTED", and Initial and
        // Ready map to "DOCUMENTS_REQUESTED". Any unlisted state becomes "PENDING".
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
        // The loading state is posted before the status update is launched in the view model's
        // scope.
        viewModel.loadingState.postValue(Event2(Success(null, true)))
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            SuspendBlock(viewModel, string, null, 5),
            3
        )
    }

    fun canHandle(value: String?) = false

    override fun then(task: Any?): Task<Any?> {

        val type = kind

        // Kind 20 is the first stage of a chained load: it resolves the module and returns a
        // DynamiteHandle, which the second stage then consumes.
        if (type == 20) {

            val config = target as LoaderConfig

            task as Void?

            val applicationContext = config.context

            val moduleId = config.variant

            val packageName = applicationContext.packageName

            val packageInfo = try {
                PackageManagerWrappers.of(applicationContext).getPackageInfo(128, packageName)
            } catch (unused: PackageManager.NameNotFoundException) {
                null
            }

            val str = packageInfo?.versionName

            // Translates the configured variant into the value sent to the loader.
            val num2: Int? = if (moduleId == 0) null else when (moduleId) {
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

            // A local implementation in this process is used directly. A remote binder is wrapped
            // in a proxy under the same descriptor.
            val fVar: DynamiteLoader? = if (loaderBinder == null) null else {

                val queryLocalInterface = loaderBinder.queryLocalInterface(
                    "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader"
                )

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

                if (version >= 214812000L) {

                    val wrapper = WrappedObject(applicationContext)
                    val proxy: y_2 = fVar as DynamiteLoaderProxy
                    val parcelObtain = Parcel.obtain()
                    parcelObtain.writeInterfaceToken(proxy.c)
                    val marker = BinderMarker.value
                    parcelObtain.writeStrongBinder(wrapper)
                    // The 1 written before the record marks it as present, so the record must
                    // follow at once.
                    parcelObtain.writeInt(1)
                    record1.writeToParcel(parcelObtain, 0)
                    val parcelM = proxy.M(parcelObtain, 3)
                    val wrapped = WrappedObject.asInterface(parcelM.readStrongBinder())
                    parcelM.recycle()
                    k = WrappedObject.unwrap(wrapped)

                } else {

                    val wrapper = WrappedObject(applicationContext)
                    val proxy: y_2 = fVar as DynamiteLoaderProxy
                    val parcelObtain = Parcel.obtain()
                    parcelObtain.writeInterfaceToken(proxy.c)
                    val marker = BinderMarker.value
                    parcelObtain.writeStrongBinder(wrapper)
                    parcelObtain.writeInt(1)
                    record1.writeToParcel(parcelObtain, 0)
                    val parcelM = proxy.M(parcelObtain, 2)
                    // The long returned here is kept and paired with the logger object in
                    // LoggerHandle.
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
                        loggerCreator = if (iInterface is LoggerCreator) iInterface else LoggerCreatorProxy(
                            loggerBinder,
                            "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator",
                            4
                        )
                    }

                    val loggerWrapper = WrappedObject(applicationContext)
                    // This cast fails with an exception when the logger binder was null, because
                    // loggerCreator then stays null.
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
                // The header opened here must be closed by finishHeader after every field is
                // written, or the field sizes in the parcel are wrong.
                val header = ParcelFieldWriter.beginHeader(parcelObtain3, 20293)
                ParcelFieldWriter.writeParcelable(parcelObtain3, 1, record1, 0)
                // Fields 2 and 3 are each declared as 4 bytes, so exactly one writeInt must follow
                // each writeSize.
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

        // Every kind other than 20 reaches this point, expecting a JavaInitializer target and the
        // DynamiteHandle produced by the kind-20 step.
        val initializer = target as JavaInitializer
        val dynamiteHandle = task as DynamiteHandle
        try {

            // TensorFlowLite.init runs before initializeNative so the native library is loaded
            // before its method is called. A missing native method becomes a failed Task instead
            // of a thrown error.
            TensorFlowLite.init()

            initializer.initializeNative(dynamiteHandle.handle)

            val forResult = Tasks.forResult<Any?>(null)
            return forResult

        } catch (e: UnsatisfiedLinkError) {

            return Tasks.forException(
                Exception(
                    "Native initialization method not found",

                    e
                )
            )

        }
    }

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
        // Only the error's name reaches the callback, not the error object.
        callback.invoke(FlowFailed(error.name))
    }

    override fun verificationFlowComplete(application: GetIDApplication) {

        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>

        callback.invoke(FlowCompleted(application.getApplicationId()))
    }
}
