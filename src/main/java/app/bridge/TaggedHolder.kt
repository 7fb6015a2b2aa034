/*
 * Bundles many unrelated roles behind one kind number and one untyped field v. Most methods that
 * do real work cast v to the object they need and operate on it, such as a parcel, input stream,
 * lock, provider, database helper or codec state. A method called on an instance whose v holds
 * something else fails at the cast. The CopyBuilder setters return this unchanged, and several
 * visitor callbacks do nothing. The logic lives in class lookup over package fragments, parcel
 * decoding, HTTP requests, wallet IPC, stream reading, the SQLite name check, header annotation
 * visiting and codec buffer submission.
 */
package app.bridge

import analytics.EventConnector
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import annotating.AnnotationSet
import annotations.ArgumentVisitor
import annotations.ArrayVisitor
import bridges.CallbackBridge
import callbacks.ResultCallback
import checks.Preconditions
import colors.ColorSpaces
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import crashevents.EventReceiver
import descriptors.CopyBuilder
import descriptors.DeclarationOwner
import descriptors.FunctionDescriptor
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider
import descriptors.Visibility
import deserialized.DeserializedPackageFragment
import disposal.DisposalHelper
import disposing.Disposable
import encoding.CodecListener
import encoding.CodecState
import functions.FunctionImpl
import futurecallbacks.ThemeStorage
import headerparsing.ByteReader
import headerparsing.EndOfStreamException
import headerreading.DataArrayVisitor
import headerreading.HeaderKind
import headerreading.HeaderReader
import hooks.Hook
import http.ClientBuilder
import http.HttpClient
import http.Request
import http.RequestBuilder
import interceptors.HeaderInterceptor
import literals.ClassLiteral
import lookup.ClassData
import lookup.ClassDataFinder
import mapping.ValueMap
import modelloading.AssetLoader
import modelloading.FetcherFactory
import modelloading.ModelCache
import modelloading.ModelLoader
import modelloading.ModelLoaderFactory
import modelloading.ModelLoaderRegistry
import naming.ClassIdentifier
import naming.Identifier
import payments.PaymentRequest
import receivers.ReceiverParameter
import results.PendingResult
import rxfunctions.Consumer
import rxfunctions.Transform
import session.SessionManager
import settings.SettingsDefaults
import settings.SettingsOwner
import sqlconnections.DatabaseConnection
import sqlhelpers.FrameworkSQLiteDatabase
import storage.SimpleLock
import streams.Stream
import streams.StreamSource
import substitution.TypeSubstitution
import timing.Clock
import types.KotlinTypeRef
import units.TextSize
import units.UnitType
import unnamed.HtmlUtils
import urlloading.UrlLoader
import values.ValueBox
import location.ParcelWriter
import wallet.WalletCallbacks
import wallet.WalletClient
import wallet.WalletService
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock

open class TaggedHolder : Transform, Consumer, ClassDataFinder, Hook, EventReceiver, FutureCallback<Any?>,
    com.google.android.gms.common.api.internal.q_2, SimpleLock, ModelLoaderFactory, FetcherFactory, CopyBuilder,
    SQLiteDriver, ArgumentVisitor, ByteReader {

    // Selects which role this instance plays; `v` holds the object that role works on.
    @JvmField
    val kind: Int

    /**
     * Set by the constructors and replaced by loadSession. Methods cast it without checking kind
     * first.
     */
    @JvmField
    var v: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Only these kinds get a purpose-built object, and every other kind gets a latch with a
        // count of one. Kind 22 nests a kind-20 holder, whose own v is a model cache.
        v = when (kind) {
            11 -> ArrayDeque<Any?>()
            18 -> androidx.appcompat.app.z0_2(7)
            20 -> ModelCache(500L)
            21 -> LinkedHashMap<Any?, Any?>()
            22 -> TaggedHolder(20)
            else -> CountDownLatch(1)
        }
    }

    /**
     * v is left null, so any method that casts it to a non-null type fails until v is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The api argument is not stored, and v stays null.
     */
    constructor(api: com.google.android.gms.common.api.d_2) {
        this.kind = 7
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        v = value
    }

    constructor(map: ValueMap) {
        this.kind = 6
        // toMutableMap makes a copy, so later changes through this holder do not reach the
        // ValueMap.
        v = map.content.toMutableMap()
    }

    constructor(owner: SettingsOwner, value: ValueBox) {
        this.kind = 8
        val defaultSettings = SettingsDefaults.DEFAULT
        v = value
    }

    // Restores a parcel from its Base64 form and rewinds it for reading.
    constructor(encoded: String) {
        this.kind = 2
        val parcel = Parcel.obtain()
        v = parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // Unmarshalling leaves the position at the end of the data. Resetting it lets decodeColor
        // and decodeTextUnit read from the start.
        parcel.setDataPosition(0)
    }

    /**
     * Gathers every fragment of the class's package and asks only the deserialized ones, returning
     * the first non-null hit. Other fragment types are skipped, and null means no fragment knew
     * the class.
     */
    override fun findClassData(classId: ClassIdentifier): ClassData? {
        val provider = v as PackageFragmentProvider
        val packageName = classId.packageName()
        val fragments = ArrayList<PackageFragment>()
        provider.collectPackageFragments(packageName, fragments)
        for (fragment in fragments) {
            if (fragment is DeserializedPackageFragment) {
                val data = fragment.classDataFinder.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    /**
     * This and the other CopyBuilder setters record nothing and return the same instance. build()
     * returns v as the finished function.
     */
    override fun keepSourceElement(): CopyBuilder {
        return this
    }

    /**
     * Setting a bit goes through the flags object's a method, while clearing goes directly to its
     * bits set.
     */
    fun setBit(index: Int, enabled: Boolean) {
        val flags = v as androidx.appcompat.app.z0_2
        if (enabled) {
            flags.a(index)
            return
        }
        flags.bits.clear(index)
    }

    /**
     * Returns null unless a session with a non-null g is held. The request URL is h, a slash, then
     * g, and an interceptor carries the current session manager id. The PendingResult is returned
     * right after the call is enqueued.
     */
    fun fetchSession(): PendingResult? {
        val session = v as com.google.firebase.messaging.v_2?
        if (session != null && (session.g as String?) != null) {
            val result = PendingResult()
            val callback = ResultCallback(result, 22)
            val url = (session.h as String?) + "/" + (session.g as String?)
            val requestBuilder = RequestBuilder()
            requestBuilder.url(url)
            val request = Request(requestBuilder)
            val clientBuilder = ClientBuilder()
            val id = SessionManager.getInstance().id.toString()
            val interceptor = HeaderInterceptor()
            interceptor.value = id
            clientBuilder.interceptors.add(interceptor)
            HttpClient(clientBuilder).newCall(request).enqueue(CallbackBridge(callback, 19))
            return result
        }
        return null
    }

    // Reads a packed color; the low six bits hold the color space id.
    fun decodeColor(): Long {
        val defaultId = ColorSpaces.defaultId
        val readLong = (v as Parcel).readLong()
        val colorSpace = 0x3fL and readLong
        // Ids below 16 are returned unchanged. Higher ids have their low six bits replaced by id
        // plus one, with the upper bits kept. For example, low bits 20 become 21.
        if (colorSpace < 16L) {
            return readLong
        }
        return (readLong and 0x3fL.inv()) or (colorSpace + 1L)
    }

    fun decodeTextUnit(): Long {
        val parcel = v as Parcel
        val readByte = parcel.readByte()
        // Bytes 1 and 2 select two different nonzero type values, and any other byte gives 0. A
        // zero type returns UNSPECIFIED without reading the float, so the parcel position stays
        // just after the byte.
        val type: Long = if (readByte.toInt() == 1) {
            4294967296L
        } else if (readByte.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        if (UnitType.isEqual(type, 0L)) {
            return TextSize.UNSPECIFIED
        }
        return com.bumptech.glide.c_2.H(parcel.readFloat(), type)
    }

    fun requestUrl(url: String): PendingResult {
        val result = PendingResult()
        val bridge = CallbackBridge(result, 20)
        val requestBuilder = RequestBuilder()
        requestBuilder.url(url)
        val request = Request(requestBuilder)
        val clientBuilder = ClientBuilder()
        // Both redirect options are switched off before the client is built.
        clientBuilder.followRedirects = false
        clientBuilder.followSslRedirects = false
        HttpClient(clientBuilder).newCall(request).enqueue(androidx.appcompat.app.d0_2(bridge, 23))
        return result
    }

    /**
     * When the preferences contain a session id, a new session is filled from the stored strings
     * and replaces v; any missing key gives an empty string. Otherwise the current v is returned
     * as it is, possibly null.
     */
    fun loadSession(context: Context): com.google.firebase.messaging.v_2? {
        SessionManager.getInstance()
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("imsession", 0)
        if (sharedPreferences.contains("session_id")) {
            val session = com.google.firebase.messaging.v_2(15)
            session.g = sharedPreferences.getString("session_id", "")
            session.h = sharedPreferences.getString("complete_session_url", "")
            session.d = sharedPreferences.getString("wa_link", "")
            session.f = sharedPreferences.getString("telegram_link", "")
            session.e = sharedPreferences.getString("viber_link", "")
            v = session
            return session
        }
        return v as com.google.firebase.messaging.v_2?
    }

    /**
     * Kind 19 wraps v as an AssetManager. Every other kind expects v to be a TaggedHolder, such as
     * the nested holder of kind 22.
     */
    override fun build(registry: ModelLoaderRegistry): ModelLoader {
        return when (kind) {
            19 -> AssetLoader(0, v as AssetManager, this)
            else -> UrlLoader(v as TaggedHolder)
        }
    }

    override fun setValueParameters(parameters: List<*>): CopyBuilder {
        return this
    }

    /**
     * Writes the interface token, the payment request, the bundle with the auto-resolvable flag
     * set and the callbacks binder into one parcel, then calls transact. The parcel is recycled
     * even if transact throws. On RemoteException the error is logged and handed to the callbacks
     * as RESULT_INTERNAL_ERROR instead of propagating.
     */
    override fun accept(client: Any?, completion: Any?) {
        val walletClient = client as WalletClient
        val source = completion as TaskCompletionSource<*>
        val request = v as PaymentRequest
        val bundle = walletClient.createBundle()
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callbacks = WalletCallbacks(1, source)
        try {
            val proxy: com.google.android.gms.internal.measurement.y_2 = walletClient.getService() as WalletService
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(proxy.c)
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callbacks)
            try {
                proxy.b.transact(19, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
            return
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            val emptyExtras = Bundle.EMPTY
            callbacks.deliver(Status.RESULT_INTERNAL_ERROR, null)
            return
        }
    }

    /**
     * Each stream item is mapped through ItemMapper before the stream is given to the transform
     * held in v.
     */
    override fun apply(o: Any?): Any? {
        val stream = o as Stream
        return (v as Transform).apply(stream.map(ItemMapper.INSTANCE)) as StreamSource
    }

    override fun finish() {
    }

    override fun build(): FunctionDescriptor {
        return v as FunctionImpl
    }

    override fun setKind(kind: Int): CopyBuilder {
        return this
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Reads big-endian, with the first byte as the high byte. For example, 0x12 then 0x34 give
        // 0x1234. Kotlin evaluates the left operand first, so the byte order holds.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun visitClassLiteral(name: Identifier, value: ClassLiteral) {
    }

    override fun dropOriginal(): CopyBuilder {
        return this
    }

    override fun hideForSignatureClash(): CopyBuilder {
        return this
    }

    override fun setVisibility(visibility: Visibility): CopyBuilder {
        return this
    }

    override val hasConnectionPool: Boolean
        get() = true

    override fun hideForResolution(): CopyBuilder {
        return this
    }

    override fun setOwner(owner: DeclarationOwner): CopyBuilder {
        return this
    }

    override fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, entryName: Identifier) {
    }

    /**
     * Loops because a single read may return fewer bytes than asked, and stops at end of stream.
     * It throws only when nothing was read and the stream had ended, so reading 8 with 3 left
     * returns 3.
     */
    @Throws(IOException::class)
    override fun readBytes(length: Int, buffer: ByteArray): Int {
        val inputStream = v as InputStream
        var bytesRead = 0
        var n = 0
        while (bytesRead < length) {
            n = inputStream.read(buffer, bytesRead, length - bytesRead)
            if (n == -1) {
                break
            }
            bytesRead += n
        }
        if (bytesRead == 0 && n == -1) {
            throw EndOfStreamException()
        }
        return bytesRead
    }

    /**
     * lock and unlock delegate to the ReentrantLock in v. Each lock must be matched by an unlock
     * from the same thread.
     */
    override fun lock() {
        (v as ReentrantLock).lock()
    }

    override fun setDispatchReceiver(receiver: ReceiverParameter): CopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(annotations: AnnotationSet): CopyBuilder {
        return this
    }

    override fun setSignatureChange(): CopyBuilder {
        return this
    }

    /**
     * Any failure to obtain the buffer is reported to the codec state with code 0.
     */
    override fun onFailure(throwable: Throwable) {
        (v as CodecState).reportError(0, "Unable to acquire InputBuffer.", throwable)
    }

    /**
     * The terminated flag is checked before each write to the buffer. The buffer is stamped with
     * the current uptime, marked as end of stream and submitted. A callback is then attached to
     * its termination future on the codec's executor, through a wrapper that keeps cancellation of
     * that wrapper from cancelling the buffer's future.
     */
    override fun onSuccess(result: Any?) {
        val buffer = result as CodecListener
        val codecState = v as CodecState
        val timestamp = Clock.uptimeMicros()
        if (buffer.terminated.get()) {
            throw IllegalStateException("The buffer is submitted or canceled.")
        }
        Preconditions.checkArgument(timestamp >= 0L)
        buffer.presentationTimeUs = timestamp
        if (buffer.terminated.get()) {
            throw IllegalStateException("The buffer is submitted or canceled.")
        }
        buffer.endOfStream = true
        buffer.submit()
        Futures.addCallback(
            Futures.nonCancellationPropagating(buffer.terminationFuture),
            ThemeStorage(this, 7),
            codecState.executor
        )
    }

    /**
     * With no configured name, only ":memory:" is accepted. With a name, the request must match it
     * exactly or by the part after the last slash, so /data/x/app.db matches app.db. Any mismatch
     * throws before the database is opened.
     */
    override fun open(fileName: String): SQLiteConnection {
        val helper = v as FrameworkSQLiteDatabase
        val databaseName = helper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val message = HtmlUtils.concat(
                    "This driver is configured to open an in-memory database but a file-based named '",
                    fileName,
                    "' was requested."
                )
                throw IllegalArgumentException(message.toString())
            }
        } else if (databaseName != fileName
            && databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            val message = "This driver is configured to open a database named '" + helper.databaseName +
                "' but '" + fileName + "' was requested."
            throw IllegalArgumentException(message)
        }
        return DatabaseConnection(helper.openDatabase())
    }

    /**
     * Only the d1 and d2 arrays get a visitor, with 0 and 1 telling them apart. Any other array is
     * skipped.
     */
    override fun visitArray(name: Identifier): ArrayVisitor? {
        val key = name.asString()
        if ("d1" == key) {
            return DataArrayVisitor(this, 0)
        }
        if ("d2" == key) {
            return DataArrayVisitor(this, 1)
        }
        return null
    }

    override fun markSynthesized(): CopyBuilder {
        return this
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor? {
        return null
    }

    override fun setSubstitution(substitution: TypeSubstitution): CopyBuilder {
        return this
    }

    /**
     * A negative count skips nothing. When skip makes no progress, one read decides between end of
     * stream, which stops the loop, and one consumed byte. The result is the number of bytes
     * actually passed over, so asking for 10 with 4 left returns 4.
     */
    @Throws(IOException::class)
    override fun skip(l1: Long): Long {
        val inputStream: InputStream = this.v as InputStream
        if (l1 < 0L) {
            return 0L
        }
        var l2 = l1
        while (l2 > 0L) {
            var skip = inputStream.skip(l2)
            if (skip <= 0L) {
                if (inputStream.read() == -1) {
                    break
                }
                skip = 1L
            }
            l2 -= skip
        }
        return l1 - l2
    }

    override fun setTypeParameters(parameters: List<*>): CopyBuilder {
        return this
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        val read = (v as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun unlock() {
        (v as ReentrantLock).unlock()
    }

    override fun setName(name: Identifier): CopyBuilder {
        return this
    }

    /**
     * Every asset path gets the same kind of fetcher, built from the manager and the path.
     */
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.d_2 {
        return com.bumptech.glide.load.data.j_2(manager, path, 1)
    }

    /**
     * Each known key accepts only a value of its expected type, and a wrong type is ignored. An
     * unknown k id falls back to UNKNOWN, and an empty xs string leaves extraString unchanged. Any
     * key other than these returns without effect.
     */
    override fun visit(name: Identifier, value: Any?) {
        val reader = v as HeaderReader
        val key = name.asString()
        if ("k" == key) {
            if (value is Int) {
                val headerKind = HeaderKind.byId[value]
                reader.kind = headerKind ?: HeaderKind.UNKNOWN
                return
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                reader.metadataVersion = value
                return
            }
        } else if ("xs" == key) {
            if (value is String) {
                if (!value.isEmpty()) {
                    reader.extraString = value
                    return
                }
            }
        } else {
            if ("xi" != key) {
                "pn" == key
                return
            }
            if (value is Int) {
                reader.extraInt = value
            }
        }
    }

    override fun setReturnType(type: KotlinTypeRef): CopyBuilder {
        return this
    }

    /**
     * Each received bundle is forwarded to the connector held in v.
     */
    override fun onEvent(bundle: Bundle) {
        (v as EventConnector).logEvent("clx", "_ae", bundle)
    }

    /**
     * The incoming disposable is stored once into the reference held in v through
     * DisposalHelper.setOnce.
     */
    override fun accept(o: Any?) {
        val disposable = o as Disposable
        val observer = v as DisposableRef
        DisposalHelper.setOnce(observer, disposable)
    }
}
