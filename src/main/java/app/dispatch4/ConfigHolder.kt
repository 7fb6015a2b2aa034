/*
 * Packs many unrelated jobs into one class. Each constructor sets tag and puts into first and
 * second the objects that some of the methods later cast back. The jobs include polynomial
 * arithmetic over a modulus field (tag 24), a per-key two-second throttle swept by a scheduled
 * task (tag 11), wrappers over a camera capture session and a WebView startup result, class-keyed
 * reflection caches, a lazily loaded transport backend map, and JSON network calls. Most methods
 * cast first or second to one role's types, so calling them on a holder built by a different
 * constructor throws ClassCastException. applyCommands, findBackendFactory and clear rewrite these
 * fields after construction.
 */
package app.dispatch4

import a30.e2_2
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.os.BaseBundle
import android.util.Log
import android.view.Surface
import android.widget.FrameLayout
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.webkit.BlockingStartUpLocation
import androidx.webkit.WebViewStartUpResult
import api.DonationApi
import api.JsonApi
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import coverage.CoverageFlags
import coverage.CoverageReporter
import errors.ExceptionError
import errors.GeneralError
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileWriter
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KType
import app.dispatch4.a0_2
import app.dispatch4.a1_2
import app.dispatch4.b1_2
import app.dispatch4.c_2
import app.dispatch4.d_2
import app.dispatch4.f0_2
import app.dispatch4.n0_2
import app.dispatch4.p0_2
import app.dispatch4.p_2
import app.dispatch4.v0_2
import app.dispatch4.w_2
import logging.EventLogger
import nr.t1_2
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import resource.CredentialNotAvailable as Failure
import resource.Success
import retrofit2.Response
import state.CoverageState
import uq.c1_2

/**
 * Holder of two values whose meaning depends on [tag]; each tag selects one of the roles below.
 */
open class ConfigHolder : fn.m_2, p30.k1_2, p30.x0_2, qu.a_2, q6.g_2, FutureCallback<Void?>,
    com.google.android.gms.common.api.internal.q_2, SuccessContinuation<Void?, Void?>, WebViewStartUpResult, vz.c_2 {

    /**
     * Fixed at construction. Within this class only toString reads it, where 14 and 24 pick a
     * custom format.
     */
    @JvmField
    val tag: Int

    /**
     * Mutable because applyCommands replaces it with each new editor value and clear nulls it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Mutable because findBackendFactory fills it lazily, the tag-7 and tag-8 constructors keep
     * caches in it, and clear nulls it.
     */
    @JvmField
    var second: Any? = null

    /**
     * Takes second before first, the reverse of the other three-argument constructor.
     */
    constructor(tag: Int, second: Any?, first: Any?) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * flag is accepted but not stored.
     */
    constructor(tag: Int, first: Any?, flag: Boolean, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Both fields start null. The Boolean argument is ignored.
     */
    constructor(tag: Int, first: Boolean) {
        this.tag = tag
        this.first = null
        this.second = null
    }

    /**
     * third is accepted but not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    constructor(computer: gf.a_2) {
        // first holds a lazy value that defaultUpperBound falls back to. second is the callable
        // that erasedUpperBound invokes with a parameter/attributes key.
        tag = 0
        val storage = k20.l_2("Type parameter upper bound erasure results")
        val initializer = kj.f_2(this, 5)
        first = lazy(initializer)
        second = storage.c(j10.d_2(this, 5))
    }

    constructor(field: tt.a_2, coefficients: IntArray) {
        // Coefficients are stored highest degree first, because coefficientAt reads index size - 1
        // - degree.
        tag = 24
        // An empty array has no degree at all, so it is rejected before anything is stored.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        first = field
        val length = coefficients.size
        var firstNonZero = 1
        // strip leading zero coefficients, keeping a single zero for the zero polynomial
        if (length > 1 && coefficients[0] == 0) {
            // Example: [0, 0, 3, 5] stops at firstNonZero = 2 and keeps [3, 5]. [0, 0] runs to the
            // end and becomes [0]. A single [0] skips this branch and is kept as is.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                second = intArrayOf(0)
            } else {
                val size = length - firstNonZero
                val trimmed = IntArray(size)
                second = trimmed
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, size)
            }
        } else {
            // A leading coefficient that is not zero keeps the caller's own array reference, so
            // later changes by the caller show through.
            second = coefficients
        }
    }

    constructor(session: CameraCaptureSession, handlerHolder: s.h_2) {
        // The handler held in handlerHolder.a goes with every capture call made through this
        // holder.
        tag = 19
        first = session
        second = handlerHolder
    }

    constructor(factory: Function1<*, *>) {
        // g looks up per-class soft references in second and computes missing entries with the
        // function in first.
        tag = 7
        first = factory
        second = p30.q_2()
    }

    constructor(activity: StreamActivity) {
        // Only the application context is kept, so the holder does not retain the activity. h
        // builds its result from it.
        tag = 12
        val loaderFactory = a40.e0_2(4)
        first = activity.applicationContext
        second = loaderFactory
    }

    constructor(result: WebViewStartUpResultBoundaryInterface) {
        tag = 23
        second = result
        // Each Throwable is wrapped through t9.n_2 once, here. getBlockingStartUpLocations then
        // returns the same list on every call.
        val blockingStartUpLocations: List<Throwable> = result.getBlockingStartUpLocations()
        val locations = ArrayList<Any>()
        for (location in blockingStartUpLocations) {
            locations.add(t9.n_2(location))
        }
        first = locations
    }

    constructor(tokens: k7.k_2) {
        // second is a fresh private object used only as the lock for tokenFor, remove and
        // contains.
        tag = 25
        first = tokens
        second = Any()
    }

    constructor(context: Context) {
        tag = 2
        // A null second tells findBackendFactory that the backend map has not been loaded yet.
        second = null
        first = context
    }

    constructor(factory: Function2<*, *, *>) {
        // b keeps its per-class, per-type-argument cache in this map and fills it from the
        // function in first.
        tag = 8
        first = factory
        second = ConcurrentHashMap<Any, Any>()
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            11 -> {
                first = ConcurrentHashMap<String, MutableList<Long>>()
                // A single-thread scheduler runs g3.a0_2(this, 15) right away and then every 2000
                // ms. The task receives this holder before the constructor has returned.
                val service: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
                second = service
                service.scheduleAtFixedRate(g3.a0_2(this, 15), 0L, 2000L, TimeUnit.MILLISECONDS)
            }
            20 -> {
                first = u1.a_2.a()
                second = u1.a_2.a()
            }
            28 -> {
                // Anything written to the DataOutputStream in second lands in the 512-byte-initial
                // buffer in first.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            else -> {
                // Every tag other than 11, 20 and 28 gets two empty insertion-ordered maps.
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        tag = 16
        first = cryptoInfo
        // The pattern starts with zero encrypted and zero clear blocks.
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(source: c1_2, values: IntArray) {
        tag = 9
        // The source is passed through uq.j0_2.n before being kept; the int array is stored as
        // given.
        first = uq.j0_2.n(source)
        second = values
    }

    constructor(owner: r9.g_2, fragment: androidx.fragment.app.i0_2, container: FrameLayout) {
        // owner is not stored. Only the fragment and its container are kept.
        tag = 17
        first = fragment
        second = container
    }

    fun multiply(scalar: Int): ConfigHolder {
        // Works on the coefficients in second and the field in first, so it applies only to
        // holders built by the tag-24 constructor.
        val coefficients = second as IntArray
        val field = first as tt.a_2
        if (scalar == 0) {
            // A zero scalar returns field.c, the same value multiply(other) returns when either
            // factor is zero.
            return field.c
        }
        if (scalar == 1) {
            return this
        }
        val size = coefficients.size
        val product = IntArray(size)
        // Each coefficient is combined with the scalar through field.c. Example: [3, 5] times 2
        // gives [c(3, 2), c(5, 2)], which then passes through the trimming constructor.
        for (i in 0 until size) {
            product[i] = field.c(coefficients[i], scalar)
        }
        return ConfigHolder(field, product)
    }

    fun multiply(other: ConfigHolder): ConfigHolder {
        val field = first as tt.a_2
        // Fields are compared with equals. Polynomials over different fields cannot be combined.
        if (field != (other.first as tt.a_2)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (!isZero && !other.isZero) {
            val coefficients = second as IntArray
            val length = coefficients.size
            val otherCoefficients = other.second as IntArray
            val otherLength = otherCoefficients.size
            // An n-term and an m-term polynomial give n + m - 1 terms. Because both arrays are
            // highest degree first, index i + j still collects every pair whose degrees add up to
            // the same power. Example: 2 terms by 3 terms gives 4 slots.
            val product = IntArray(length + otherLength - 1)
            for (i in 0 until length) {
                val coefficient = coefficients[i]
                for (j in 0 until otherLength) {
                    val index = i + j
                    product[index] = field.a(product[index], field.c(coefficient, otherCoefficients[j]))
                }
            }
            return ConfigHolder(field, product)
        }
        // If either factor is the zero polynomial, the result is field.c and no product array is
        // built.
        return field.c
    }

    fun tokenFor(id: ba.n_2): u9.j_2 {
        // Holds the shared lock object from the tag-25 constructor so lookups never interleave
        // with remove or contains.
        synchronized(second!!) {
            return (first as k7.k_2).c(id)
        }
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingRequest(
        request: CaptureRequest,
        executor: Executor,
        callback: CameraCaptureSession.CaptureCallback
    ): Int {
        // The executor and callback are wrapped together, so camera events reach callback through
        // the given executor.
        val wrapper = r.k_2(executor, callback)
        val handlerHolder = second as s.h_2
        // Returns the sequence id the session assigns to the repeating request.
        return (first as CameraCaptureSession).setRepeatingRequest(request, wrapper, handlerHolder.a)
    }

    /** Only the first upper bound is taken into account. */
    fun collectUpperBounds(substitutor: v0_2, upperBounds: List<*>, attributes: j10.a_2): Set<Any?> = buildSet<Any?> {
        // An empty list yields an empty set. Only the descriptor of the first bound is inspected.
        val iterator = upperBounds.iterator()
        if (iterator.hasNext()) {
            val upperBound = iterator.next() as w_2
            val descriptor = upperBound.L().l()
            // The first branch rebuilds a bound whose descriptor is a w00.f_2. The second branch
            // handles a descriptor that carries its own upperBounds.
            if (descriptor is w00.f_2) {
                // attributes.e lists the parameters already being visited. A visited parameter
                // never keeps its concrete argument.
                val visited = attributes.e
                val unwrapped = upperBound.Q()
                val replaced: a1_2
                // When the unwrapped type is a p_2, its lower bound e and upper bound f are each
                // rebuilt, then joined again with d_2.j.
                if (unwrapped is p_2) {
                    var lower: a0_2 = unwrapped.e
                    if (lower.L().parameters.isNotEmpty() && lower.L().l() != null) {
                        val arguments = lower.L().parameters.map { parameter: w00.q0_2 ->
                            var argument = upperBound.x().getOrNull(parameter.index) as p0_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            // An argument is replaced by f0_2(parameter) if it is missing at that
                            // index, if its parameter is already visited, or if the substitutor
                            // cannot resolve argument.b().
                            if (argument == null || isVisited || substitutor.f().d(argument.b()) == null) {
                                argument = f0_2(parameter)
                            }
                            argument
                        }
                        // Arguments are substituted only when the type has parameters and a
                        // descriptor. Otherwise lower is used unchanged.
                        lower = c_2.m(lower, arguments, null, 2)
                    }
                    var upper: a0_2 = unwrapped.f
                    if (upper.L().parameters.isNotEmpty() && upper.L().l() != null) {
                        val arguments = upper.L().parameters.map { parameter: w00.q0_2 ->
                            var argument = upperBound.x().getOrNull(parameter.index) as p0_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.f().d(argument.b()) == null) {
                                argument = f0_2(parameter)
                            }
                            argument
                        }
                        upper = c_2.m(upper, arguments, null, 2)
                    }
                    replaced = d_2.j(lower, upper)
                } else {
                    // Any unwrapped form that is neither p_2 nor a0_2 ends the walk with a30.w_2.
                    if (unwrapped !is a0_2) {
                        throw a30.w_2(0)
                    }
                    if (unwrapped.L().parameters.isNotEmpty() && unwrapped.L().l() != null) {
                        val arguments = unwrapped.L().parameters.map { parameter: w00.q0_2 ->
                            var argument = upperBound.x().getOrNull(parameter.index) as p0_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.f().d(argument.b()) == null) {
                                argument = f0_2(parameter)
                            }
                            argument
                        }
                        replaced = c_2.m(unwrapped, arguments, null, 2)
                    } else {
                        replaced = unwrapped
                    }
                }
                // Nullability is taken back from the unwrapped type before the result is
                // substituted with OUT_VARIANCE and added.
                add(substitutor.g(c_2.x(replaced, c_2.d(unwrapped)), b1_2.OUT_VARIANCE))
            } else if (descriptor is w00.q0_2) {
                val visited = attributes.e
                // A bound that is already being visited gets the default from defaultUpperBound,
                // so a self-referencing bound stops instead of recursing.
                if (visited != null && visited.contains(descriptor)) {
                    add(defaultUpperBound(attributes))
                } else {
                    // Otherwise the descriptor's own bounds are walked with the same attributes,
                    // and all the results are merged in.
                    addAll(collectUpperBounds(substitutor, descriptor.upperBounds, attributes))
                }
            }
        }
    }

    fun subtract(other: ConfigHolder): ConfigHolder {
        // The same field check as add and multiply. Subtraction is done as adding the negation of
        // other.
        if ((first as tt.a_2) != (other.first as tt.a_2)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // Returns this itself, not a copy, when nothing is subtracted.
        if (other.isZero) {
            return this
        }
        val field = other.first as tt.a_2
        val coefficients = other.second as IntArray
        val size = coefficients.size
        // Example: coefficient 5 becomes 924, since (929 - 5) % 929 = 924. Coefficient 0 stays 0,
        // since (929 - 0) % 929 = 0.
        val negated = IntArray(size)
        for (i in 0 until size) {
            val coefficient = coefficients[i]
            // additive inverse modulo 929
            negated[i] = (929 - coefficient) % 929
        }
        // A zero this is handled inside add, which then returns the negated polynomial.
        return add(ConfigHolder(field, negated))
    }

    fun remove(id: ba.n_2): u9.j_2 {
        // Takes the same lock as tokenFor and contains.
        synchronized(second!!) {
            return (first as k7.k_2).d(id)
        }
    }

    override fun a(o: Any?) {
        // Sends body as a POST through the client in first. The listener in second is wired to the
        // success event.
        val body = o as String
        val client = first as uz.b_2
        val listener = second as nw.q0_2
        val request = client as uz.e_2
        val options = com.google.firebase.messaging.u_2(18, false)
        options.f = "POST"
        options.g = body
        val call = request.l1(options)
        // Both the success and the error handlers are registered before h1() is called on the
        // call.
        call.W0("success", tz.g_2(listener, 2))
        call.W0("error", uz.c_2(request, 2))
        call.h1()
    }

    override fun accept(o: Any?, o1: Any?) {
        // Chooses between two service transactions, depending on whether the client advertises the
        // feature named "geofences_with_callback".
        val source = o1 as TaskCompletionSource<*>
        val client: bp.e_2 = o as rp.g_2
        val request = first as xp.c_2
        val pendingIntent = second as PendingIntent
        val features = client.i()
        if (features != null) {
            var index = 0
            var feature: ap.d_2?
            while (true) {
                if (index >= features.size) {
                    feature = null
                    break
                }
                feature = features[index]
                if ("geofences_with_callback" == feature.d) {
                    break
                }
                index++
            }
            // A feature version of 1 or more selects transaction 97 with an rp.e_2 callback. A
            // missing feature, lower version or null list falls through to transaction 57 with an
            // rp.d_2 callback.
            if (feature != null && feature.j() >= 1L) {
                val service: com.google.android.gms.internal.measurement.y_2 = client.q() as rp.w_2
                val callback = rp.e_2(null, source)
                val parcel = service.L()
                // Both paths write the parcel in the same order: request, then pendingIntent, then
                // the callback binder.
                rp.b_2.b(parcel, request)
                rp.b_2.b(parcel, pendingIntent)
                parcel.writeStrongBinder(callback)
                service.N(parcel, 97)
                return
            }
        }
        val service: com.google.android.gms.internal.measurement.y_2 = client.q() as rp.w_2
        val callback = rp.d_2(1, source)
        val parcel = service.L()
        rp.b_2.b(parcel, request)
        rp.b_2.b(parcel, pendingIntent)
        parcel.writeStrongBinder(callback)
        service.N(parcel, 57)
    }

    override fun b(kc: KClass<Any>, list: ArrayList<KType>): Result<l30.b_2?> {
        // A two-level cache. The outer map goes from Java class to a per-class entry. The entry's
        // map goes from the list of wrapped type arguments to the computed result.
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        val javaClass = kc.java
        var entry: Any? = cache[javaClass]
        if (entry == null) {
            entry = p30.w0_2()
            // putIfAbsent makes racing threads share one entry. Whichever entry was stored first
            // wins, and the local one is dropped.
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val parametrizedCache = entry as p30.w0_2
        val keys = list.map { type -> p30.j0_2(type) }
        val results = parametrizedCache.a as ConcurrentHashMap<List<p30.j0_2>, Result<l30.b_2?>>
        var cached = results[keys]
        if (cached == null) {
            // runCatching stores failures as well, so a factory that throws is not called again
            // for the same class and arguments.
            val result = runCatching {
                (first as Function2<KClass<Any>, ArrayList<KType>, Any?>).invoke(kc, list) as l30.b_2?
            }
            // If two threads compute at the same time, both may call the factory. Only the first
            // stored Result is kept and returned to both.
            cached = results.putIfAbsent(keys, result) ?: result
        }
        return cached
    }

    /** Returns the sum of this and another polynomial over the same field. */
    fun add(other: ConfigHolder): ConfigHolder {
        // Operates on holders built by the tag-24 constructor.
        val mod = first as tt.a_2
        if (mod != (other.first as tt.a_2)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // Zero operands return the other holder itself, with no copy.
        if (this.isZero) {
            return other
        }
        if (other.isZero) {
            return this
        }
        var largerCoefficients = second as IntArray
        var smallerCoefficients = other.second as IntArray
        // The longer array goes in largerCoefficients. With equal sizes the swap is harmless.
        if (largerCoefficients.size <= smallerCoefficients.size) {
            val temp = largerCoefficients
            largerCoefficients = smallerCoefficients
            smallerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // The high-degree terms that only the longer polynomial has are copied as they are. The
        // rest are combined pairwise from the low end. Example: [1, 2, 3] + [4, 5] gives
        // lengthDiff 1, keeps 1, then a(4, 2) and a(5, 3).
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = mod.a(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
        }

        // The constructor strips leading zeros, so terms that cancel lower the degree.
        return ConfigHolder(mod, sumDiff)
    }

    override fun d(o: Any?, file: File, options: fn.j_2): Boolean {
        // The drawable's bitmap is wrapped together with the object in first, then handed to the
        // encoder in second along with the target file and options.
        val resource = o as hn.y_2
        return (second as on.b_2).d(
            on.d_2((resource.get() as BitmapDrawable).bitmap, first as `in`.a_2),
            file,
            options
        )
    }

    fun applyCommands(commands: List<*>): v3.x_2 {
        // first must already hold the previous v3.x_2 value, and second the edit buffer.
        var selection: q3.l0_2? = null
        var command: v3.g_2? = null
        try {
            val size = commands.size
            command = null
            // Commands run in list order against the same buffer, so each one sees the edits of
            // the commands before it.
            for (i in 0 until size) {
                command = commands[i] as v3.g_2
                command.a(second as e8.e_2)
            }
        } catch (e: Exception) {
            // On any failure, the message records the buffer length, composition and selection at
            // the moment of failure. It lists every command, and the last attempted command is
            // passed to uj.u0_2 for formatting. The original exception is kept as the cause.
            val builder = StringBuilder()
            val length = ((second as e8.e_2).i as v3.r_2).a()
            val composition = (second as e8.e_2).c().toString()
            val buffer = second as e8.e_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + q3.l0_2.g(q3.d0_2.b(buffer.e, buffer.f)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = uj.u0_2(command, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = second as e8.e_2
        val text = (buffer.i as v3.r_2).toString()
        val annotatedText = q3.g_2(text)
        val current = second as e8.e_2
        val range = q3.d0_2.b(current.e, current.f)
        val currentSelection = q3.l0_2(range)
        // The current selection is kept only when q3.l0_2.f rejects the previous value's b.
        // Otherwise the range is rebuilt from its d and e ends.
        if (!q3.l0_2.f((first as v3.x_2).b)) {
            selection = currentSelection
        }
        val newSelection = selection?.a ?: q3.d0_2.b(q3.l0_2.d(range), q3.l0_2.e(range))
        val composition = (second as e8.e_2).c()
        val value = v3.x_2(annotatedText, newSelection, composition)
        // Stored so the next call compares against this result.
        first = value
        return value
    }

    override fun f(result: ib.e_2) {
        // Runs only while CoverageFlags.pending is set. It then clears the flag, so a later result
        // is ignored until the flag is set again.
        val status = result as xu.b_2
        if (!CoverageFlags.pending) {
            return
        }
        val events: e2_2 = (first as CoverageState).events as a30.s_2
        // status.a() decides between posting Success and posting Failure(GeneralError) to the
        // events in first.
        if (status.a()) {
            events.P(Success(Unit, 2))
        } else {
            events.P(Failure(GeneralError))
        }
        CoverageFlags.pending = false
    }

    override fun g(kc: KClass<Any>): l30.b_2? {
        // Double-checked lookup. The unlocked read skips locking on a hit, and the second read
        // inside the lock stops two threads from both computing.
        val reference = (second as p30.q_2).get(kc.java) as p30.q0_2
        var entry: Any? = reference.a.get()
        if (entry == null) {
            synchronized(reference) {
                entry = reference.a.get()
                if (entry == null) {
                    // The result is wrapped in p30.k_2 before caching, so a null result still
                    // counts as computed.
                    entry = p30.k_2((first as Function1<KClass<Any>, Any?>).invoke(kc) as l30.b_2?)
                    // A SoftReference lets the garbage collector drop the entry. The next call
                    // then computes it again.
                    reference.a = SoftReference(entry)
                }
            }
        }
        return (entry as p30.k_2).a
    }

    override fun getBlockingStartUpLocations(): List<BlockingStartUpLocation>? {
        // The list built in the constructor, returned without a copy.
        return first as ArrayList<BlockingStartUpLocation>
    }

    override fun getMaxTimePerTaskInUiThreadMillis(): Long? {
        return (second as WebViewStartUpResultBoundaryInterface).getMaxTimePerTaskInUiThreadMillis()
    }

    override fun getTotalTimeInUiThreadMillis(): Long? {
        return (second as WebViewStartUpResultBoundaryInterface).getTotalTimeInUiThreadMillis()
    }

    override fun h(): q6.h_2 {
        // Pairs the stored application context with a fresh value from the loader factory on every
        // call.
        return q6.l_2(first as Context, (second as a40.e0_2).h())
    }

    override fun i(options: fn.j_2): Int {
        // Returns 2 whatever options are passed.
        return 2
    }

    /** Allows one event per key within the two second window. */
    @Synchronized
    fun tryAcquire(s: String): Boolean {
        // Example: key "a" at t = 0 returns true. At t = 1500 it returns false. At t = 2100
        // pruning drops the t = 0 entry, since 2100 - 0 >= 2000, so it returns true.
        val currentTime = System.currentTimeMillis()
        pruneExpired()
        val eventList = first as ConcurrentHashMap<String, MutableList<Long>>
        var timestamps = eventList[s]
        if (timestamps == null) {
            timestamps = ArrayList()
        }
        // A limit of one: any timestamp left inside the window blocks the key.
        if (timestamps.size >= 1) {
            return false
        }
        timestamps.add(currentTime)
        // Written back because a new list is not in the map yet.
        eventList[s] = timestamps
        return true
    }

    override fun k(error: com.google.firebase.messaging.v_2) {
        // Does nothing unless a coverage request is pending. It clears the flag after posting the
        // failure, so only the first error is reported.
        if (!CoverageFlags.pending) {
            return
        }
        ((first as CoverageState).events as a30.s_2).P(Failure(GeneralError))
        CoverageFlags.pending = false
        val context = second as Context
        CoverageReporter.getInstance()
        val message = error.z()
        // The logged detail is the error code from error.g, then '|', then error.e. A null detail
        // becomes an empty string, while a null code is appended as "null".
        val builder = StringBuilder().append(error.g as Int?).append('|')
        val detail = error.e as String?
        EventLogger.log(context, "COVERAGE", message, builder.append(detail ?: "").toString(), null)
    }

    @Throws(CameraAccessException::class)
    fun captureBurst(
        requests: ArrayList<CaptureRequest>,
        executor: Executor,
        callback: CameraCaptureSession.CaptureCallback
    ): Int {
        val wrapper = r.k_2(executor, callback)
        // Same wrapping and handler as setRepeatingRequest. Returns the burst's sequence id.
        val handlerHolder = second as s.h_2
        return (first as CameraCaptureSession).captureBurst(requests, wrapper, handlerHolder.a)
    }

    fun clear() {
        // After this, any method that casts first or second to a non-null type throws.
        first = null
        second = null
    }

    /** Drops timestamps older than two seconds and keys left without any. */
    @Synchronized
    fun pruneExpired() {
        // Synchronized on this together with tryAcquire. Entries exactly 2000 ms old are removed.
        val currentTime = System.currentTimeMillis()
        val eventList = first as ConcurrentHashMap<String, MutableList<Long>>
        // Removing keys from the ConcurrentHashMap while iterating is allowed by its weakly
        // consistent iterators.
        for ((key, timestamps) in eventList) {
            val iterator = timestamps.iterator()
            while (iterator.hasNext()) {
                if (currentTime - iterator.next() >= 2000L) {
                    iterator.remove()
                }
            }
            if (timestamps.isEmpty()) {
                eventList.remove(key)
            }
        }
    }

    fun contains(id: ba.n_2): Boolean {
        // Takes the same lock as tokenFor and remove.
        synchronized(second!!) {
            return (first as k7.k_2).a.containsKey(id)
        }
    }

    override fun onFailure(t: Throwable) {
        // Any failure is rethrown as IllegalStateException with the original cause.
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    /**
     * On success, releases the Surface in first and then the SurfaceTexture in second.
     */
    override fun onSuccess(result: Void?) {
        (first as Surface).release()
        (second as SurfaceTexture).release()
    }

    suspend fun donate(request: DonateRequest): Any? {
        return try {
            // Any exception becomes Failure(ExceptionError(e)) rather than being thrown. A
            // response is turned into a result through p40.f_2(response, 17).e().
            val response: Response<*> = (second as DonationApi).donate(request)
            p40.f_2(response, 17).e()
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

    /**
     * Evaluates at x using field.a and field.c.
     */
    fun evaluate(x: Int): Int {
        val field = first as tt.a_2
        val coefficients = second as IntArray
        if (x == 0) {
            // Just return the x^0 coefficient
            return coefficientAt(0)
        }
        if (x == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in coefficients) {
                result = field.a(result, coefficient)
            }
            return result
        }
        // Horner's rule over coefficients stored highest degree first. Example: [2, 3, 4] at x = 5
        // gives 2, then a(c(5, 2), 3), then a(c(5, previous), 4). The constructor rejects empty
        // arrays, so index 0 always exists.
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.a(field.c(x, result), coefficients[i])
        }
        return result
    }

    fun addMethod(name: String, block: Function1<Any?, Any?>) {
        // first holds the class name, and second's e map collects method entries keyed by
        // signature. A repeated signature overwrites the earlier entry.
        val methods = (second as fz.e3_2).e as LinkedHashMap<String, Any>
        val builder = m10.n_2(this, name)
        // The block must fill the builder's parameters a and return pair b before they are read
        // below.
        block.invoke(builder)
        val className = first as String
        val parameters = builder.a as ArrayList<Pair<*, *>>
        val parameterDescriptors = parameters.map { it.first as String }
        val returnDescriptor = builder.b.first as String
        // The signature is className, '.', name, parameter descriptors in parentheses, then the
        // return descriptor. A return descriptor longer than one character is passed through a_2.j
        // with 'L' and ';'.
        val signature = f5.c_2.h(
            className, '.',
            StringBuilder().append(name).append('(')
                .append(parameterDescriptors.joinToString("", transform = n10.q_2.f))
                .append(')')
                .append(if (returnDescriptor.length > 1) com.huawei.hms.support.api.a_2.j("L", ';', returnDescriptor) else returnDescriptor)
                .toString()
        )
        val returnInfo = builder.b.second as m10.p_2
        val parameterInfos = parameters.map { it.second as m10.p_2 }
        methods[signature] = m10.l_2(returnInfo, parameterInfos)
    }

    fun findBackendFactory(name: String): CctBackendFactory? {
        // A null second means the map is not loaded. Every path below stores a map, so metadata is
        // read at most once, and a failed read caches an empty map.
        if (second as Map<*, *>? == null) {
            val context = first as Context
            var bundle: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                    // filled.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.EMPTY_MAP
            } else {
                val map = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count. substring(8)
                    // strips that eight-character prefix to get the class name.
                    if (value is String && key.startsWith("backend:")) {
                        // Example: key "backend:pkg.Factory" with value "cct, alt" maps both "cct"
                        // and "alt" to "pkg.Factory". Blank parts are skipped. A name listed under
                        // two keys keeps whichever key was iterated last.
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                map[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = map
            }
            second = backends
        }
        // Names that are not in the map return null without any reflection.
        val cls: String = (second as Map<*, *>)[name] as String? ?: return null
        try {
            // A new instance is created on every call. Reflection failures are logged and give
            // null, while a ClassCastException from asSubclass is not caught.
            return Class.forName(cls).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $cls is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $cls.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $cls.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(cls), e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(cls), e)
        }
        return null
    }

    fun coefficientAt(degree: Int): Int {
        // Degree 0 is the last element. A degree above degree() runs past the array and throws.
        val coefficients = second as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(o: Void?): Task<Void?> {
        // Blocks on the submitted task's get(), so it waits on the calling thread for the settings
        // JSON.
        val controller = second as h20.k_2
        val settingsJson = (first as lr.d_2).c.d.submit(com.ixrevan.sentry.android.j_2(this, 5)).get() as JSONObject?
        var writer: FileWriter? = null
        // A null JSON skips caching and publishing, but the returned task still completes with
        // null.
        if (settingsJson != null) {
            val settings = (controller.c as p2.c_2).o(settingsJson)
            val cachedSettingsIo = controller.e as p40.f_2
            val expiresAt = settings.c
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry from the parsed settings is added to the JSON before it is written to
                // the cache file.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cachedSettingsIo.e as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Runs whether the write succeeded or failed, so the writer is closed either way.
                kr.g_2.b(writer, "Failed to close settings writer.")
            }
            h20.k_2.f("Loaded settings: ", settingsJson)
            val instanceId = (controller.b as sr.b_2).f
            // The current instance identifier is saved to shared preferences with apply(), which
            // does not wait for the write to finish.
            val editor = (controller.a as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.h as AtomicReference<Any?>).set(settings)
            ((controller.i_3 as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    /**
     * Tag 14 prints first and second as width and height. Tag 24 prints the polynomial from the
     * highest power down.
     */
    override fun toString(): String {
        when (tag) {
            14 -> return "ImageSize{width=" + (first as qm.d_2) + ", height=" + (second as qm.d_2) + "}"
            24 -> {
                // Example: coefficients [1, 0, 3] print "x^2 + 3". A coefficient of 1 is left out
                // except for the constant term, and zero terms are skipped.
                val result = StringBuilder(degree() * 8)
                for (power in degree() downTo 0) {
                    var coefficient = coefficientAt(power)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        if (power == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }
                        if (power != 0) {
                            if (power == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(power)
                            }
                        }
                    }
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    fun defaultUpperBound(attributes: j10.a_2): a1_2 {
        // attributes.f wins when t1_2.H can convert it. Otherwise the lazy value from the gf.a_2
        // constructor is forced.
        val defaultType = attributes.f
        if (defaultType != null) {
            val replaced = t1_2.H(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (first as Lazy<*>).value as n20.i
    }

    fun degree(): Int {
        // The constructor trims leading zeros, so this is the true degree. The zero polynomial [0]
        // has degree 0.
        return (second as IntArray).size - 1
    }

    suspend fun postJson(body: String): Any? {
        // Sends body as application/json. Errors are returned as Failure instead of thrown, the
        // same as donate.
        return try {
            val response: Response<*> = (first as JsonApi).post("application/json", body)
            p40.f_2(response, 17).e()
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

    suspend fun putJson(body: String): Any? {
        // Same as postJson, but uses the PUT endpoint.
        return try {
            val response: Response<*> = (first as JsonApi).put("application/json", body)
            p40.f_2(response, 17).e()
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

    fun erasedUpperBound(parameter: w00.q0_2, attributes: j10.a_2): w_2 {
        // The key pairs the parameter with attributes, so the same parameter under different
        // attributes is looked up separately.
        return (second as k20.e_2).invoke(n0_2(parameter, attributes)) as w_2
    }

    /**
     * Leading-zero trimming leaves [0] as the only array starting with 0, so checking index 0 is
     * enough.
     */
    val isZero: Boolean
        get() = (second as IntArray)[0] == 0
}
