/*
 * Bundles many unrelated single-purpose adapters into one class: each constructor stores a kind
 * code and fills two untyped slots, target and state. Every method casts those slots to the types
 * its role needs, so a method only works on an instance built by the matching constructor. The
 * callbacks shared by several roles (onSuccess, onFailure, onResponse, toString) branch on kind to
 * choose their behaviour. Roles include an encoder-profile provider with an override map,
 * camera-manager wrappers, stream calls that return success or error results, a serializer cache,
 * a program-stream timestamp seeker, location update requests, text-boundary searches and a
 * per-lifecycle request-manager registry. Some roles keep mutable data in state (caches, counters,
 * buffers), and every call on that instance shares it.
 */
package app.holder2

import analytics.AnalyticsDaoImpl
import analyticsqueries.AnalyticsStatement
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.ImageFormat
import android.graphics.drawable.AnimatedImageDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.internal.utils.SizeUtil
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.r2_2
import animated.AnimatedDrawableResult
import animated.DecodeListener
import barcode.BoundingBox
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import binaryclass.BinaryClass
import bitmappool.BitmapPool
import bufferedstream.BufferedStream
import bufferedstream.DecodeCallbacks
import camera2.CameraAvailabilityCallback
import camera2.CameraImpl
import camera2.CameraStates
import camera2.CaptureSession
import camera2.StateCallbackExecutorWrapper
import cameracompat.AvailabilityCallbackWrapper
import cameracompat.CameraAccessExceptionCompat
import cameracompat.CameraManagerCompatParams
import classfinder.BinaryClassFinder
import classids.ClassIds
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.d_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.v_2
import com.monri.android.ResultCallback
import com.monri.android.flows.ActivityActionRequiredFlow
import com.monri.android.model.PaymentStatusResponse
import converter.StringFormatSerializer
import deserialization.ClassData
import deserialization.ClassDataFinder
import descriptors.DescriptorResolver
import devicequirks.DeviceQuirks
import errors.ErrorCause
import extractor.ExtractorInput
import extractor.TimestampSearchResult
import extractor.TimestampSeeker
import glidelifecycle.LifecycleRemovalListener
import glidelifecycle.LifecycleWrapper
import glidelifecycle.RequestManagerFactory
import gmsclient.RemoteServiceClient
import holders.CameraIdHolder
import httpclient.Call
import httpclient.Callback
import httpclient.HttpResponse
import httpclient.ResponseBody
import imageutil.ExceptionCatchingStream
import imageutil.ThreadChecks
import imaging.ImageSource
import imaging.ImageSources
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import json.JsonFormat
import kotlin.jvm.internal.t_2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import location.LocationClient
import location.LocationReceiver
import location.LocationRequestInternal
import location.LocationService
import location.LocationUpdateRequest
import location.ParcelWriter
import location.ResultCallbackBinder
import location.StatusCallbackBinder
import media.MediaUtil
import media.ParsableBytes
import media.TimestampAdjuster
import metadata.MetadataVersion
import names.ClassId
import options.DecodeOptions
import oracle.cloud.bots.mobile.core.internals.BotsService
import preconditions.Preconditions
import ps.PsSeekUtil
import psreader.PsDurationReader
import queries.KeyStatement
import responses.ResultAdapter
import results.ErrorResult
import results.SuccessResult
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import roomutil.DatabaseUtil
import serialization.Serializer
import serializercache.ClassValueCache
import serializercache.KTypeWrapper
import serializercache.ParametrizedCacheEntry
import serializercache.ParametrizedSerializerCache
import serializercache.SoftReferenceHolder
import settings.AppSettings
import sqlite.SqlProgram
import sqlite.SqlQuery
import streamapi.StreamService
import streamapi.StreamUrlService
import streamconfig.StreamConfig
import textbreak.WordBreaker
import textsegment.SegmentFinder
import treenode.ChildTreeNode
import upload.UploadRequest
import uploads.UploadTask
import uploadui.UploadCallbackRunnable
import videoconfig.VideoConfigUtil
import videoencoder.EncoderConfigs
import videoencoder.InvalidConfigException
import videoencoder.VideoEncoderInfo
import videospec.VideoDefaults

/**
 * kind is fixed once constructed, but target and state are public mutable fields. The
 * encoder-profile constructor rewrites state and getCachedMap rewrites target after construction,
 * so anything reading these fields directly may see the later value.
 */
@SuppressLint("RestrictedApi")
class RepositoryHandle(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
    @JvmField var state: Any?,
) : EncoderProfilesProvider, SqlQuery, Converter<ResponseBody, Any?>, ClassDataFinder, Callback, DecodeCallbacks,
    ParametrizedSerializerCache, FutureCallback<Any?>, TimestampSeeker, RemoteCall<LocationClient, Any?>,
    SegmentFinder, ResultCallback<Any?> {

    /**
     * Takes state before target and passes them on in the primary order. The flag argument is not
     * stored anywhere.
     */
    constructor(kind: Int, state: Any?, flag: Boolean, target: Any?) : this(kind, target, state)

    /**
     * Kind 5, the upload callback. target is a handler on the main looper, so onResponse and
     * onFailure post their outcome to the main thread. state is the upload task whose request file
     * path is logged.
     */
    constructor(task: UploadTask) : this(5, Handler(Looper.getMainLooper()), task)

    /**
     * Kind 9. The service is wrapped in a ResultAdapter stored as target, and state stays null.
     */
    constructor(service: BotsService) : this(9, ResultAdapter(service), null)

    /**
     * Kind 12, used by getOrCompute. target is the factory function and state is a concurrent
     * cache keyed by class that starts empty.
     */
    constructor(compute: Function1<Class<*>, Any?>) : this(12, compute, ConcurrentHashMap<Class<*>, Any?>())

    /**
     * Kind 27, used by getRequestManager. state starts as an empty map from lifecycle to request
     * manager, filled one entry per new lifecycle.
     */
    constructor(factory: RequestManagerFactory) : this(27, factory, HashMap<Lifecycle, RequestManager?>())

    /**
     * Kind 6. target is the stream service used by most fetch methods, and state is the URL
     * service used by fetchPlaybackUrl and fetchEventStream. The Retrofit argument is not kept.
     */
    constructor(service: StreamService, urlService: StreamUrlService, retrofit: Retrofit) : this(6, service, urlService)

    /**
     * Kind 16. Holds the executor together with an atomic counter that starts at 0.
     */
    constructor(executor: Executor) : this(16, executor, AtomicInteger(0))

    /**
     * Kind 23. target is a copy of the box, and state has one slot per row from minY to maxY
     * inclusive; for example, minY 10 and maxY 14 give 5 slots. Rows are mapped into this array
     * through offsetIndex.
     */
    constructor(box: BoundingBox) : this(23, BoundingBox(box), arrayOfNulls<r2_2>(box.maxY - box.minY + 1))

    /**
     * Kind 20. target is the system camera manager. state supplies the handler passed to camera
     * calls and the callback-wrapper map shared by register and unregister.
     */
    constructor(context: Context, params: CameraManagerCompatParams) : this(
        20,
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager,
        params
    )

    /**
     * Kind 28, used by filterOutputSizes. target is the device's extra-output-size quirk, which is
     * null when that quirk is absent and so disables the added sizes. state carries the camera id
     * checked for exclusions.
     */
    constructor(cameraId: String) : this(
        28,
        DeviceQuirks.QUIRKS.get(ExtraSupportedOutputSizeQuirk::class.java),
        CameraIdHolder(cameraId, 6, false)
    )

    /**
     * Kind 0. The wrapped provider becomes target, and state stays null unless the quality quirk
     * list is non-empty. In that case an override map may be built, which findProfile consults
     * before falling back to the provider.
     */
    constructor(cameraInfo: CameraInfoInternal, provider: EncoderProfilesProvider, quirks: Quirks) : this(0, provider, null) {
        val all = quirks.getAll(ExtraSupportedQualityQuirk::class.java)
        if (!all.isEmpty()) {
            val single = all.size == 1
            var encoderInfo: VideoEncoderInfo? = null
            var map: Map<Int, EncoderProfilesProxy>? = null
            Preconditions.checkArgument(null, single)
            // Only one specific brand and model can get a synthesized profile. Every other device
            // gets an empty map, so state is still set and every lookup falls through to the
            // wrapped provider.
            if ("motorola".equals(Build.BRAND, ignoreCase = true) && "moto c".equals(Build.MODEL, ignoreCase = true)) {
                // The override is built only for camera "1", and only when the provider has no
                // profile for quality 4. Otherwise map stays null and state is left null.
                if ("1" == cameraInfo.cameraId && !provider.hasProfile(4)) {
                    val all1 = provider.getAll(1)
                    // Uses the first video profile of quality 1 as the source. When there are no
                    // quality 1 profiles, or their list is empty, nothing is overridden.
                    val proxy: EncoderProfilesProxy.VideoProfileProxy? =
                        if (all1 != null && !all1.videoProfiles.isEmpty()) {
                            all1.videoProfiles[0]
                        } else {
                            null
                        }
                    if (proxy != null) {
                        val encoderConfig = VideoConfigUtil.toVideoEncoderConfig(proxy)
                        // A failure to build encoder info is logged rather than thrown, and the
                        // default bitrate range below takes its place.
                        try {
                            encoderInfo = VideoEncoderInfoFactory.create(EncoderConfigs.convert(encoderConfig), null)
                        } catch (ex: InvalidConfigException) {
                            Logger.w("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", ex)
                        }
                        val range = if (encoderInfo != null) {
                            encoderInfo.getSupportedBitrateRange()
                        } else {
                            VideoDefaults.defaultBitrateRange
                        }
                        // The synthesized profile always targets 480p.
                        val size = SizeUtil.RESOLUTION_480P
                        // Scales the source bitrate from the source resolution to 480p and clamps
                        // it into the chosen range. Bit depth and frame rate are passed as both
                        // source and target values, so only the resolution change affects the
                        // result.
                        val bitrate = VideoConfigUtil.scaleAndClampBitrate(
                            proxy.bitrate, proxy.bitDepth, proxy.bitDepth,
                            proxy.frameRate, proxy.frameRate, size.width, proxy.width,
                            size.height, proxy.height, range
                        )
                        // Copies every field of the source profile except size and bitrate, which
                        // become 480p and the scaled value.
                        val proxy1 = EncoderProfilesProxy.VideoProfileProxy.create(
                            proxy.codec, proxy.mediaType, bitrate, proxy.frameRate,
                            size.width, size.height, proxy.profile, proxy.bitDepth,
                            proxy.chromaSubsampling, proxy.hdrFormat
                        )
                        // all1 is non-null here because proxy could only be non-null when all1
                        // was. The synthesized container keeps the source's duration, file format
                        // and audio profiles, with a single video profile.
                        val proxy2 = EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(
                            all1!!.defaultDurationSeconds,
                            all1.recommendedFileFormat, all1.audioProfiles,
                            Collections.singletonList(proxy1)
                        )
                        val map1 = HashMap<Int, EncoderProfilesProxy>()
                        map = map1
                        // Quality 4 is always answered from the synthesized profile once this
                        // branch runs.
                        map1[4] = proxy2
                        val size1 = Size(proxy.width, proxy.height)
                        // Quality 1 is replaced as well when 480p covers more area than the source
                        // profile. For example, a 320x240 source (76800 pixels) is smaller than
                        // 480p, so quality 1 also returns the 480p profile.
                        if (SizeUtil.getArea(size) > SizeUtil.getArea(size1)) {
                            map1[1] = proxy2
                        }
                    }
                }
            } else {
                map = Collections.emptyMap()
            }
            if (map != null) {
                // Copies the map into a HashMap, which is the type findProfile casts state to.
                state = HashMap(map)
            }
        }
    }

    /**
     * Kind 26. Stores the application context rather than the activity, so this object does not
     * hold onto the activity instance.
     */
    constructor(activity: StreamActivity) : this(26, activity.applicationContext, null)

    /**
     * Kind 17, the program-stream seeker. target converts raw clock values into microseconds, and
     * state is the scratch buffer reused by every search.
     */
    constructor(adjuster: TimestampAdjuster) : this(17, adjuster, ParsableBytes())

    /**
     * Kind 24 leaves state null. Every other kind passed here gets an empty HashMap, which
     * getCachedMap later snapshots.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            24 -> {}
            else -> state = HashMap<Any?, Any?>()
        }
    }

    /**
     * Kind 8, the serializer cache. target builds serializers and state holds one soft-referenced
     * entry per class.
     */
    constructor(factory: Function2<KClass<Any>, ArrayList<KType>, Serializer?>) : this(8, factory, ClassValueCache())

    /**
     * Kind 10. Keeps a copy of the image source together with the int array.
     */
    constructor(source: ImageSource, values: IntArray) : this(10, ImageSources.copyOf(source), values)

    /**
     * Delegates to findProfile, so overrides from the constructor take priority.
     */
    override fun getAll(quality: Int): EncoderProfilesProxy? {
        return findProfile(quality)
    }

    /**
     * True only when findProfile yields a non-null profile, so an override key mapped to null
     * reports no profile.
     */
    override fun hasProfile(quality: Int): Boolean {
        return findProfile(quality) != null
    }

    /**
     * A quality key present in the override map wins even when its value is null. A missing key,
     * or a null state, falls back to the wrapped provider.
     */
    fun findProfile(quality: Int): EncoderProfilesProxy? {
        val map = state as HashMap<Int, EncoderProfilesProxy?>?

        return if (map != null && map.containsKey(quality)) {
            map[quality]
        } else {
            (target as EncoderProfilesProvider).getAll(quality)
        }
    }

    /**
     * Returns null when the finder has no binary class for the id. Otherwise the descriptor
     * resolver in state reads the class data from that binary class.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val finder = target as BinaryClassFinder
        val resolver = state as DescriptorResolver
        val configuration = resolver.components.configuration
        val metadataVersion = MetadataVersion.INSTANCE
        val binaryClass = finder.findKotlinClass(classId)?.binaryClass as BinaryClass? ?: return null
        ClassIds.classIdOf(binaryClass.klass) == classId
        return resolver.readClassData(binaryClass)
    }

    /**
     * Converts an absolute row into an index of the slot array; for example, with minY 10, row 12
     * maps to index 2. The result is not bounds-checked here.
     */
    fun offsetIndex(i: Int): Int = i - (target as BoundingBox).minY

    /**
     * Wraps the callback so its events are delivered through the given executor, and opens the
     * camera on the compat handler. The platform access exception is rethrown as the compat type.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera2(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback,
    ) {
        val wrapper = StateCallbackExecutorWrapper(executor, callback)
        val params = state as CameraManagerCompatParams
        try {
            (target as CameraManager).openCamera(cameraId, wrapper, params.compatHandler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * A null executor is rejected up front. Under the map lock, a callback registered again reuses
     * the wrapper created first, including that wrapper's original executor, so one callback never
     * maps to two wrappers.
     */
    fun registerAvailabilityCallback2(
        executor: Executor?,
        v: CameraAvailabilityCallback,
    ) {
        if (executor == null) throw IllegalArgumentException("executor was null")
        val params = state as CameraManagerCompatParams
        val wrapper = synchronized(params.wrapperMap) {
            params.wrapperMap.getOrPut(v) { AvailabilityCallbackWrapper(executor, v) } as AvailabilityCallbackWrapper
        }
        (target as CameraManager).registerAvailabilityCallback(wrapper, params.compatHandler)
    }

    /**
     * Runs the insert statement through the database helper. The saved value is wrapped in a
     * success result, and any exception is turned into an error result instead of propagating.
     */
    suspend fun saveAnalytics(model: AnalyticsModel): Any? {
        return try {
            val dao = target as AnalyticsDaoImpl
            val saved = DatabaseUtil.performSuspending(dao.database, false, true, AnalyticsStatement(3, dao, model))
            SuccessResult(saved, 2)
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    /**
     * Every fetch method follows the same pattern. It makes one suspending service call, converts
     * the response with the result adapter, and maps any thrown exception to an error result, so
     * callers never see an exception.
     */
    suspend fun fetchStreamSource(id: String): Any? {
        return try {
            val service = target as StreamService
            val response: Response<*> = service.getStreamSource(id)
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    /**
     * Looks up and removes the wrapper registered for this callback under the map lock. It sets
     * the wrapper's disabled flag under the wrapper's own lock before unregistering it from the
     * manager. A null or never-registered callback leaves wrapper null, and null is passed to
     * unregister.
     */
    fun unregisterAvailabilityCallback2(
        callback: CameraManager.AvailabilityCallback?,
    ) {
        var wrapper: AvailabilityCallbackWrapper? = null
        if (callback != null) {
            val params = state as CameraManagerCompatParams
            synchronized(params.wrapperMap) {
                wrapper = params.wrapperMap.remove(callback) as AvailabilityCallbackWrapper?
            }
        }
        wrapper?.let { removed ->
            synchronized(removed.lock) { removed.disabled = true }
        }
        (target as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * First appends extra sizes, but only when the extra-size quirk exists, the format is PRIVATE
     * and the device is one specific model. Then it removes sizes listed for this device, camera
     * id and format. For example, on the first listed device, camera "0" with JPEG loses 4160x3120
     * and 4000x3000.
     */
    fun filterOutputSizes(sizes: Array<Size>, format: Int): Array<Size> {
        // Works on a mutable copy, so the caller's array is never changed.
        var result = sizes.toMutableList()

        if (target != null) {
            // Additional sizes
            val additionalSizes =
                if (format == ImageFormat.PRIVATE && "motorola".equals(
                        Build.BRAND, ignoreCase = true
                    ) && "moto e5 play".equals(
                        Build.MODEL, ignoreCase = true
                    )
                ) {
                    arrayOf(
                        Size(1440, 1080), Size(960, 720)
                    )
                } else {
                    arrayOf()
                }
            // Added sizes go at the end and are not deduplicated against sizes already present.
            if (additionalSizes.isNotEmpty()) {
                result.addAll(listOf(*additionalSizes))
            }
        }

        val holder = state as CameraIdHolder
        // Remove problematic sizes
        val excludedSizes =
            if (DeviceQuirks.QUIRKS.get(ExcludedSupportedSizesQuirk::class.java) == null) {
                emptyList()
            } else {
                val cameraId = holder.cameraId
                when {
                    "OnePlus".equals(
                        Build.BRAND, ignoreCase = true
                    ) && "OnePlus6".equals(
                        Build.DEVICE, ignoreCase = true
                    ) -> {
                        ArrayList<Size>().apply {
                            if (cameraId == "0") {
                                if (format == ImageFormat.JPEG) {
                                    add(Size(4160, 3120))
                                    add(Size(4000, 3000))
                                }
                            }
                        }
                    }

                    "OnePlus".equals(
                        Build.BRAND, ignoreCase = true
                    ) && "OnePlus6T".equals(
                        Build.DEVICE, ignoreCase = true
                    ) -> {
                        ArrayList<Size>().apply {
                            if (cameraId == "0") {
                                if (format == ImageFormat.JPEG) {
                                    add(Size(4160, 3120))
                                    add(Size(4000, 3000))
                                }
                            }
                        }
                    }

                    "HUAWEI".equals(
                        Build.BRAND, ignoreCase = true
                    ) && "HWANE".equals(
                        Build.DEVICE, ignoreCase = true
                    ) -> {
                        ArrayList<Size>().apply {
                            if (cameraId == "0") {
                                if (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888) {
                                    add(Size(720, 720))
                                    add(Size(400, 400))
                                }
                            }
                        }
                    }

                    // This device match, and the one after it, are decided by the quirk class
                    // itself rather than by brand and device strings here.
                    ExcludedSupportedSizesQuirk.d() -> {
                        ArrayList<Size>().apply {
                            if (cameraId == "0") {
                                if (format == ImageFormat.PRIVATE) {
                                    add(Size(4128, 3096))
                                    add(Size(4128, 2322))
                                    add(Size(3088, 3088))
                                    add(Size(3264, 2448))
                                    add(Size(3264, 1836))
                                    add(Size(2048, 1536))
                                    add(Size(2048, 1152))
                                    add(Size(1920, 1080))
                                } else if (format == ImageFormat.YUV_420_888) {
                                    add(Size(4128, 2322))
                                    add(Size(3088, 3088))
                                    add(Size(3264, 2448))
                                    add(Size(3264, 1836))
                                    add(Size(2048, 1536))
                                    add(Size(2048, 1152))
                                    add(Size(1920, 1080))
                                }
                            } else if (cameraId == "1") {
                                if (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888) {
                                    add(Size(3264, 2448))
                                    add(Size(3264, 1836))
                                    add(Size(2448, 2448))
                                    add(Size(1920, 1920))
                                    add(Size(2048, 1536))
                                    add(Size(2048, 1152))
                                    add(Size(1920, 1080))
                                }
                            }
                        }
                    }

                    ExcludedSupportedSizesQuirk.c() -> {
                        ArrayList<Size>().apply {
                            if (cameraId == "0") {
                                if (format == ImageFormat.PRIVATE) {
                                    add(Size(4128, 3096))
                                    add(Size(4128, 2322))
                                    add(Size(3088, 3088))
                                    add(Size(3264, 2448))
                                    add(Size(3264, 1836))
                                    add(Size(2048, 1536))
                                    add(Size(2048, 1152))
                                    add(Size(1920, 1080))
                                } else if (format == ImageFormat.YUV_420_888) {
                                    add(Size(2048, 1536))
                                    add(Size(2048, 1152))
                                    add(Size(1920, 1080))
                                }
                            } else if (cameraId == "1") {
                                if (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888) {
                                    add(Size(2576, 1932))
                                    add(Size(2560, 1440))
                                    add(Size(1920, 1920))
                                    add(Size(2048, 1536))
                                    add(Size(2048, 1152))
                                    add(Size(1920, 1080))
                                }
                            }
                        }
                    }

                    "REDMI".equals(
                        Build.BRAND, ignoreCase = true
                    ) && "joyeuse".equals(
                        Build.DEVICE, ignoreCase = true
                    ) -> {
                        ArrayList<Size>().apply {
                            if (cameraId == "0") {
                                if (format == ImageFormat.JPEG) {
                                    add(Size(9280, 6944))
                                }
                            }
                        }
                    }

                    else -> {
                        // A device that has the quirk but matches none of the cases above only
                        // logs a warning and keeps all its sizes.
                        Logger.w(
                            "ExcludedSupportedSizesQuirk",
                            "Cannot retrieve list of supported sizes to exclude on this device."
                        )
                        Collections.emptyList()
                    }
                }
            }

        if (excludedSizes.isNotEmpty()) {
            // Removal compares sizes by width and height and drops every matching entry.
            result.removeAll(excludedSizes)
        }
        // An empty result is only warned about and is still returned as an empty array.
        if (result.isEmpty()) {
            Logger.w(
                "OutputSizesCorrector",
                "Sizes array becomes empty after excluding problematic output sizes."
            )
        }
        return result.toTypedArray()
    }

    companion object {

        /**
         * Decodes through a listener that receives the requested size and options. Any drawable
         * that is not animated raises an IOException, so callers get either an animated result or
         * an exception.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source, requestedWidth: Int, requestedHeight: Int, options: DecodeOptions
        ): AnimatedDrawableResult {
            val decoded = ImageDecoder.decodeDrawable(
                source, DecodeListener(requestedWidth, requestedHeight, options)
            )
            if (decoded !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $decoded")
            }
            return AnimatedDrawableResult(
                decoded,
                3
            )
        }
    }

    /**
     * When the service advertises the callback feature at version 1 or higher, the pending intent
     * and request go out in a single parcel with a status binder under code 88. Otherwise the
     * older path wraps the request in an update request with a tag and sends it under code 59.
     * Both paths return through the task source.
     */
    override fun accept(o: LocationClient, source: TaskCompletionSource<Any?>) {
        val client: RemoteServiceClient = o
        val pendingIntent = target as PendingIntent
        val request = state as LocationRequest
        val features = client.getAvailableFeatures()
        if (features != null) {
            // Matches the feature by exact name; a null feature list skips straight to the older
            // path.
            val feature = features.firstOrNull { "location_updates_with_callback" == it.name }
            // Newer services accept the pending intent together with the request directly
            if (feature != null && feature.getVersion() >= 1L) {
                val service: y_2 = client.getService() as LocationService
                val receiver = LocationReceiver(3, null, null, pendingIntent, null)
                val binder = StatusCallbackBinder(null, source)
                val parcel = service.L()
                ParcelWriter.writeParcelable(parcel, receiver)
                ParcelWriter.writeParcelable(parcel, request)
                parcel.writeStrongBinder(binder)
                service.N(parcel, 88)
                return
            }
        }
        val service: y_2 = client.getService() as LocationService
        // Passes Long.MAX_VALUE as the final argument of the internal request.
        val internalRequest = LocationRequestInternal(request, null, false, false, false, false, Long.MAX_VALUE)
        val binder = ResultCallbackBinder(null, source)
        val hashCode = pendingIntent.hashCode()
        // The capacity is the digit count of the hash plus 14, the length of "PendingIntent@". For
        // example, hash 12345 gives capacity 19 and the tag "PendingIntent@12345"; a negative hash
        // also counts its minus sign.
        val capacity = hashCode.toString().length + 14
        val tag = StringBuilder(capacity).append("PendingIntent@").append(hashCode).toString()
        val update = LocationUpdateRequest(1, internalRequest, null, null, pendingIntent, binder, tag)
        val parcel = service.L()
        ParcelWriter.writeParcelable(parcel, update)
        service.N(parcel, 59)
    }

    /**
     * Two cache levels are used: a soft-referenced entry per class, then a map keyed by the
     * wrapped type arguments. Factory failures are captured in the Result and cached too, so a
     * failing lookup is not retried while the entry survives.
     */
    override fun get(key: KClass<Any>, types: ArrayList<KType>): Result<Serializer?> {
        val holder = (state as ClassValueCache).get(key.java) as SoftReferenceHolder
        var entry: Any? = holder.reference.get()
        // Double-checked under the holder's lock. If the garbage collector cleared the soft
        // reference, exactly one caller installs a fresh empty entry, and the others reuse it.
        if (entry == null) {
            synchronized(holder) {
                entry = holder.reference.get()
                if (entry == null) {
                    entry = ParametrizedCacheEntry()
                    holder.reference = SoftReference(entry)
                }
            }
        }
        val cacheEntry = entry as ParametrizedCacheEntry
        val wrappedTypes = types.map { KTypeWrapper(it) }
        val serializers = cacheEntry.serializers
        var cached: Any? = serializers[wrappedTypes]
        if (cached == null) {
            // Concurrent callers may each run the factory. putIfAbsent makes all of them return
            // the value stored first.
            val result = runCatching {
                (target as Function2<KClass<Any>, ArrayList<KType>, Serializer?>).invoke(key, types)
            }
            cached = serializers.putIfAbsent(wrappedTypes, result) ?: result
        }
        return cached as Result<Serializer?>
    }

    /**
     * Kind 15 drops the finished session from the released set and then decides whether the camera
     * device may close. Any other kind treats the value as a payment status response and passes
     * its result to the flow held in state.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            15 -> {
                val camera = state as CameraImpl
                camera.releasedSessions.remove(target as CaptureSession)
                val stateOrdinal = CameraStates.ordinalOf(camera.cameraState)
                // Execution continues only for state ordinals 1, 4 or 5, or for ordinal 6 with a
                // non-zero error code. For example, ordinal 6 with error code 0 returns without
                // closing anything.
                if (stateOrdinal != 1 && stateOrdinal != 4) {
                    if (stateOrdinal != 5 && (stateOrdinal != 6 || camera.errorCode == 0)) {
                        return
                    }
                    camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                // The device closes only after the last released session is gone, and the field is
                // cleared so it is not closed twice.
                if (camera.releasedSessions.isEmpty()) {
                    if (camera.cameraDevice != null) {
                        camera.debugLog("closing camera", null)
                        camera.cameraDevice.close()
                        camera.cameraDevice = null
                    }
                }
            }

            else -> {
                val response = o as PaymentStatusResponse
                ActivityActionRequiredFlow.h(state as ActivityActionRequiredFlow)
                    .handlePaymentResult(response.paymentResult)
            }
        }
    }

    /**
     * Increments the flow's counter on every error and passes the new value, together with the
     * string from target, to the flow in state.
     */
    override fun onError(e: Throwable) {
        val activityActionRequiredFlow = state as ActivityActionRequiredFlow
        ActivityActionRequiredFlow.i(
            activityActionRequiredFlow,
            target as String,
            ActivityActionRequiredFlow.g(activityActionRequiredFlow).incrementAndGet()
        )
    }

    /**
     * Failures of the future do nothing, so for kind 15 a failed release leaves its session in the
     * released set.
     */
    override fun onFailure(t: Throwable) {}

    /**
     * Kind 5 logs the upload path when error logging is enabled and posts a failure callback to
     * the main thread. Other kinds report an error with code 803, the configured URL and the
     * exception to the client in target.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            5 -> {
                if (Log.isLoggable("l", 6)) {
                    Log.e("l", "File upload failed: " + ((state as UploadTask).request as UploadRequest).filePath)
                }
                (target as Handler).post(UploadCallbackRunnable(this, 3))
            }

            else -> {
                val client = target as v_2
                v_2.F(t_2.h(e.message, "onFailure: "))
                val error = v_2(14)
                error.f = AppSettings.holder.getInstance().url
                error.g = 803
                error.h = e
                client.s(error)
            }
        }
    }

    /**
     * Kind 5 reads the body as a string on the calling thread, using an empty string when the body
     * is null, and then posts the result to the main thread. Other kinds check for a redirect
     * before handing the response to the client.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: HttpResponse) {
        when (kind) {
            5 -> {
                if (Log.isLoggable("l", 3)) {
                    Log.d("l", "File upload complete: " + ((state as UploadTask).request as UploadRequest).filePath)
                }
                val body = response.body
                val text = if (body != null) body.string() else ""
                (target as Handler).post(UploadTask(14, this, response, text, false))
            }

            else -> {
                val headers = response.headers
                val client = target as v_2
                if (response.isRedirect) {
                    // Checks the exact header name "Location" first, then the lowercase form.
                    var location = headers.get("Location")
                    if (location == null) {
                        location = headers.get("location")
                    }
                    // Only an absolute http or https location that does not start with the
                    // configured base URL is followed. Relative or same-base redirects fall
                    // through to normal handling.
                    if (location != null && location.startsWith("http")) {
                        val config = client.d as StreamConfig
                        // A redirect that leaves the configured base URL is followed
                        if (!location.startsWith(config.baseUrl.toString())) {
                            v_2.F(t_2.h(location, "redirect "))
                            client.G(location, true)
                            return
                        }
                    }
                }
                // A ClassCastException from the client's handler is reported as error 804,
                // carrying the response status and the string in state.
                try {
                    v_2.i(client, response)
                } catch (e1: ClassCastException) {
                    val error = v_2(14)
                    error.g = 804
                    error.d = response.code
                    error.f = state as String
                    error.h = Exception("invalid callback type. (" + e1.localizedMessage + ")")
                    client.s(error)
                }
            }
        }
    }

    /**
     * The arguments in state, which may be null, are bound to the program before it runs.
     */
    override fun bindTo(program: SqlProgram) {
        d_2.l(program, state as Array<Any?>?)
    }

    override fun getSql(): String {
        return target as String
    }

    /**
     * A null argument array counts as zero arguments.
     */
    override fun getArgCount(): Int {
        return (state as Array<Any?>?)?.size ?: 0
    }

    /**
     * Reads the whole body into a string, which consumes it, then decodes that string with the
     * JSON format using the loader in target.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        val serializer = state as StringFormatSerializer
        val loader = target as Serializer
        val text = value.string()
        return (serializer.format as JsonFormat).decodeFromString(text, loader)
    }

    /**
     * Swaps the buffer for the shared empty array so the bytes from the last search are not
     * retained between seeks.
     */
    override fun onSeekFinished() {
        val buffer = state as ParsableBytes
        val empty = MediaUtil.EMPTY_BYTE_ARRAY
        buffer.resetData(empty.size, empty)
    }

    /**
     * Deletes the row for the key through the database helper. Any exception is swallowed, so
     * callers cannot tell whether the delete happened.
     */
    suspend fun removeAnalytics(key: String) {
        try {
            val dao = target as AnalyticsDaoImpl
            DatabaseUtil.performSuspending(dao.database, false, true, KeyStatement(key, 25))
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Computes a value on a cache miss. If callers race, each may compute, and putIfAbsent makes
     * all of them return the first value stored.
     */
    fun getOrCompute(type: Class<*>): Any? {
        val cache = state as ConcurrentHashMap<Class<*>, Any?>
        val cached = cache[type]
        if (cached == null) {
            val created = (target as Function1<Class<*>, Any?>).invoke(type)
            return cache.putIfAbsent(type, created) ?: created
        }
        return cached
    }

    suspend fun fetchStreamInfo(id: String): Any? {
        return try {
            val service = target as StreamService
            val response: Response<*> = service.getStreamInfo(id)
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    /**
     * Kind 23 prints one line per slot, counting rows from 0 rather than from minY. Empty slots
     * print blank columns. For example, row 2 holding 5 and 17 prints as "  2:   5| 17". Other
     * kinds use the default string.
     */
    override fun toString(): String {
        val constructedString: String = when (kind) {
            23 -> {
                Formatter().use { formatter ->
                    var row = 0
                    for (codeword in state as Array<r2_2?>) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", row)
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, codeword.f, codeword.e)
                        }
                        row++
                    }
                    formatter.toString()
                }
            }

            else -> {
                super.toString()
            }
        }
        return constructedString
    }

    /**
     * Same exception conversion as openCamera2, applied to the characteristics lookup.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics2(cameraId: String): CameraCharacteristics {
        try {
            return (target as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Returns the exact row if it is filled. Otherwise it searches outward to a distance of 4,
     * trying the lower neighbour before the upper at each step. For example, at index 2 it checks
     * 1, 3, 0, 4, then 5 and 6, and returns null if all are empty.
     */
    fun findNearestTile(i: Int): r2_2? {
        val target = (state as Array<r2_2?>)

        if (target[offsetIndex(i)] != null) return target[offsetIndex(i)]

        for (result in 1 until 5) {
            if (offsetIndex(i) - result >= 0 && target[offsetIndex(i) - result] != null) return target[offsetIndex(i) - result]
            if (offsetIndex(i) + result < target.size && target[offsetIndex(i) + result] != null) return target[offsetIndex(i) + result]
        }
        return null
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraIds(): Set<String> {
        return Collections.emptySet()
    }

    suspend fun fetchStreamUrl(id: String): Any? {
        return try {
            val service = target as StreamService
            val response: Response<*> = service.getStreamUrl(id)
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    suspend fun fetchStream(id: String): Any? {
        return try {
            val service = target as StreamService
            val response: Response<*> = service.getStream(id)
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    suspend fun fetchStreamToken(id: String): Any? {
        return try {
            val service = target as StreamService
            val response: Response<*> = service.getStreamToken(id)
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    /**
     * Always requests the "hls" format with the given token.
     */
    suspend fun fetchPlaybackUrl(id: String, token: String): Any? {
        return try {
            val service = state as StreamUrlService
            val response: Response<*> = service.getPlaybackUrl(id, "hls", token)
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    /**
     * Always sends "Mobile" as the third argument.
     */
    suspend fun fetchEventStream(eventId: Long, id: String): Any? {
        return try {
            val service = state as StreamUrlService
            val response: Response<*> = service.getEventStream(eventId, id, "Mobile")
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    suspend fun fetchStreamProviders(): Any? {
        return try {
            val service = target as StreamService
            val response: Response<*> = service.getStreamProviders()
            ResultAdapter(response, 17).toResult()
        } catch (e: Exception) {
            ErrorResult(ErrorCause(e))
        }
    }

    /**
     * Peeks up to 20000 bytes from the current position without advancing the input, then walks
     * pack by pack, converting each pack's clock value to microseconds. The first pack past the
     * target ends the search. A pack within 100000 µs below the target is accepted directly.
     * Otherwise the last pack under the target is remembered.
     */
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
        val startPosition = input.getPosition()
        val bytesToSearch = minOf(20000L, input.getLength() - startPosition).toInt()
        val buffer = state as ParsableBytes
        buffer.reset(bytesToSearch)
        input.peekFully(0, bytesToSearch, buffer.data)
        var lastEndOfPackPosition = -1
        var lastScrPosition = -1
        // -9223372036854775807L serves as the "no value" marker, both for "no clock seen yet" and
        // for a pack whose clock could not be read.
        var lastScrTimeUs = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // Look for the next pack start code
            if (PsSeekUtil.peekIntAtPosition(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scrValue = PsDurationReader.readScrValueFromPack(buffer)
            // Packs without a readable clock are skipped over but never counted as candidates.
            if (scrValue != -9223372036854775807L) {
                val scrTimeUs = (target as TimestampAdjuster).adjustTsTimestamp(scrValue)
                if (scrTimeUs > targetTimestamp) {
                    // If the very first readable pack is already past the target, its time is
                    // returned with the search start position. Otherwise the result points at the
                    // last pack that was under the target.
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return TimestampSearchResult(-1, scrTimeUs, startPosition)
                    }
                    return TimestampSearchResult(0, -9223372036854775807L, startPosition + lastScrPosition)
                }
                // Example: with a target of 5,000,000 µs, a pack at 4,850,000 is remembered
                // because 4,950,000 is not above the target. A later pack at 4,950,000 is returned
                // because 5,050,000 is.
                if (scrTimeUs + 100000L > targetTimestamp) {
                    return TimestampSearchResult(0, -9223372036854775807L, startPosition + buffer.position)
                }
                lastScrPosition = buffer.position
                lastScrTimeUs = scrTimeUs
            }
            val limit = buffer.limit
            // Skip the rest of the pack, including a system header and following PES packets
            run skipPack@{
                // Fewer than 10 bytes cannot hold the rest of the pack header, so the scan jumps
                // to the end of the buffer.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skipBytes(9)
                    // Only the low three bits give the stuffing length; for example, a byte of 250
                    // yields 2.
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skipBytes(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // A 443 start code is followed by a two-byte length, and that many
                            // bytes are skipped. A truncated header ends the scan.
                            if (PsSeekUtil.peekIntAtPosition(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@skipPack
                                }
                                buffer.skipBytes(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = PsSeekUtil.peekIntAtPosition(buffer.position, buffer.data)
                                // Stops at the next pack, at start code 441, or at any word whose
                                // top three bytes do not equal 1. Everything else is treated as a
                                // packet and skipped by its length, clamped to the buffer limit.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skipBytes(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                buffer.setPosition(minOf(buffer.limit, buffer.position + packetLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // Records where this pack ended, which becomes the result position if no later pack
            // reaches the target.
            lastEndOfPackPosition = buffer.position
        }

        // When the buffer ran out before any pack passed the target, the last clock time is
        // returned with the end of the last pack. With no readable clock at all, the result is "no
        // timestamp in range".
        if (lastScrTimeUs != -9223372036854775807L) {
            return TimestampSearchResult(-2, lastScrTimeUs, startPosition + lastEndOfPackPosition)
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE
    }

    /**
     * Synchronized lazy snapshot. The first call copies state into an unmodifiable map stored in
     * target, and later calls return that same snapshot even if state changes afterwards.
     */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        var map = target as Map<*, *>?

        if (map == null) {
            map = Collections.unmodifiableMap(HashMap(state as HashMap<Any?, Any?>))
            target = map
        }
        return map
    }

    /**
     * If the stream recorded an exception, the bitmap is returned to the pool (when present) and
     * the exception is rethrown. Otherwise nothing happens.
     */
    override fun deliverBitmap(bitmap: Bitmap?, pool: BitmapPool) {
        val callbackException = (state as ExceptionCatchingStream).exception
        if (callbackException != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw callbackException
        }
    }

    /**
     * Sets the mark limit to the full buffer size while holding the stream's lock.
     */
    override fun flushPendingBytes() {
        val stream = target as BufferedStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Keeps one request manager per lifecycle in a plain HashMap, which is why it must run on the
     * main thread. A new manager is built with a lifecycle wrapper and a child tree node, stored,
     * and given a listener created from this handle and the lifecycle. It is started right away
     * only when created while visible; existing managers are returned unchanged.
     */
    fun getRequestManager(
        context: Context,
        glide: Glide,
        lifecycle: Lifecycle,
        fm: FragmentManager,
        isVisible: Boolean
    ): RequestManager {

        ThreadChecks.assertMainThread()
        ThreadChecks.assertMainThread()
        val hashMap = state as HashMap<Lifecycle, RequestManager?>
        var result = hashMap[lifecycle]
        if (result == null) {
            val lifecycleWrapper = LifecycleWrapper(lifecycle)

            result = (target as RequestManagerFactory).build(
                glide,
                lifecycleWrapper,
                ChildTreeNode(this, fm),
                context
            )
            hashMap[lifecycle] = result
            lifecycleWrapper.addListener(LifecycleRemovalListener(this, lifecycle))
            if (isVisible) {
                result.onStart()
            }
        }
        return result
    }

    /**
     * Moves forward through the breaker's boundaries until the character at a boundary is not
     * whitespace. Reaching the end of the text, or -1, returns -1. For example, in "a  b" with
     * boundaries 1 and 3, index 1 is a space, so the result is 3.
     */
    override fun findNonWhitespaceForward(offset: Int): Int {
        val text = target as CharSequence
        var current = offset
        do {
            current = (state as WordBreaker).following(current)
            if (current == -1 || current == text.length) return -1
        } while (Character.isWhitespace(text[current]))

        return current
    }

    /**
     * Moves backward with preceding boundaries until the character at the boundary is not
     * whitespace, returning -1 when no earlier boundary exists.
     */
    override fun skipWhitespaceForward(offset: Int): Int {
        var current = offset
        do {
            current = (state as WordBreaker).preceding(current)
            if (current == -1) return -1
        } while (Character.isWhitespace((target as CharSequence)[current]))

        return current
    }

    /**
     * Moves forward with following boundaries and tests the character just before each one. It
     * returns the first boundary whose preceding character is not whitespace, or -1.
     */
    override fun skipWhitespaceBackward(offset: Int): Int {
        var current = offset
        do {
            current = (state as WordBreaker).following(current)
            if (current == -1) return -1
        } while (Character.isWhitespace((target as CharSequence)[current - 1]))

        return current
    }

    /**
     * Moves backward and tests the character before each boundary. Reaching 0 returns -1 because
     * no character precedes it.
     */
    override fun findPreviousNonWhitespace(offset: Int): Int {
        var current = offset
        do {
            current = (state as WordBreaker).preceding(current)
            if (current == -1 || current == 0) return -1
        } while (Character.isWhitespace((target as CharSequence)[current - 1]))

        return current
    }
}
