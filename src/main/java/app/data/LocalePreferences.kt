/*
 * Packs many unrelated jobs into one class: each constructor picks a numeric kind and fills the
 * shared target and payload fields, and each method casts those fields back to the objects its job
 * needs. The jobs include saved preferences for language, payment id and live filters, WebVTT
 * subtitle parsing, transport-stream program table reading, protobuf extension writing, location
 * update registration, chat socket events, HTTP requests, payment JSON, serializer caching, stack
 * trace trimming and renderer assembly. No method reads kind, so a caller must only call the
 * methods that match the constructor it used. Some jobs keep state between calls in the two
 * fields: writeFields advances through its entries, select may run only once, handleEmoji builds
 * the wrapper that getResult returns, and release clears target. The companion object holds the
 * preference key names and the payment-JSON builder and response reader that the HTTP methods
 * share.
 */
package app.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.collection.LruCache
import audio.AudioChain
import audioout.AudioOutput
import audioout.AudioOutputBuilder
import audioout.AudioOutputRenderer
import audiostages.AudioStage
import app.database.BankConfigurationDaoHolder as BankConfigurationDao
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import bits.ParsableBits
import chat.ChatSocket
import chat.MessageHandler
import chat.bots.ConnectionState as SocketEventType
import chatevents.ChatListener
import chatkit.PayloadTypes
import chatmodel.ChatMessage
import chatmodel.ControlPayload
import chatmodel.SystemPayload
import chatui.ChatViewTask
import chatui.SessionEndListener
import checks.Checks
import codec.CodecSelector
import codedio.CodedWriter
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.monri.android.MonriHttpException
import com.monri.android.MonriHttpExceptionCode
import com.monri.android.MonriHttpResult
import com.monri.android.model.ConfirmPaymentParams
import com.monri.android.model.PaymentMethodParams
import composetrace.GroupTraceSource
import core.Trio
import ctx.ContextHolder
import app.ui.shared.DaoInsertLambda as DaoBlock
import dbutil.DbRunner
import emoji.DefaultSpanFactory
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.SpannableWrapper
import errorstate.ErrorStore
import events.ChatEvent
import extractor.ChatLauncher
import extractor.TrackSink
import features.ApiFeature
import flagevents.AnyItemsEvent
import flagevents.ItemsPresentEvent
import flagevents.ManyItemsEvent
import flags.FeatureReporter
import graph.GraphSource
import graph.Graphs
import holders.ValueHolder
import image.PictureDecoders
import image.PictureRenderer
import jobs.BackgroundJob
import listeners.ListenerRef
import location.CallbackTransport
import location.InternalLocationRequest
import location.LocationService
import location.LocationServiceClient
import location.ParcelWriter
import location.ResultBinder
import location.UpdateCallback
import location.UpdateRegistration
import location.UpdateRequest
import media.ColorParser
import media.MediaChecks
import media.MediaConsumer
import media.ParsableBytes
import media.TimeAdjuster
import mediacommon.ParseFailure
import meta.MetadataOutputRenderer
import monriapi.HttpContract
import monriapi.MetaKeys
import motion.MotionRenderer
import namedata.NameEntry
import namedata.NameEntryTable
import namedata.StringsTable
import names.NameLookup
import nodes.NodeCallback
import nodes.NodeOwner
import org.json.JSONException
import org.json.JSONObject
import output.SubtitleRenderer
import parsing.PayloadParser
import pending.PendingTasks
import pools.InstancePool
import protofields.ExtendableProto
import protofields.FieldInfo
import protofields.FieldKind
import protofields.FieldWriter
import protofields.ProtoMessage
import readers.PmtReader
import registry.RegistryEntry
import render.ModuleSelection
import render.VideoOutputRenderer
import render.VideoRendererBuilder
import renderer.MediaRenderer
import renderer.RenderListener
import runtime.SlotCursor
import runtime.States
import serial.SerialAdapter
import serialcache.CacheEntry
import serialcache.SerializerCache
import casino.ui.RangeValuePair as SocketEvent
import stacktrace.StackTraceTrimmer
import stacktrim.FallbackTrimmer
import storage.StoredMessage
import subs.CueOutput
import subs.ScanListener
import subtitle.OutputOptions
import subtitle.SubtitleParser
import support.ChatPayloads
import support.VersionPolicy
import support.VersionSource
import tasks.MainThreadTask
import text.LogText
import traces.TraceBuilder
import transport.SectionCallback
import transport.SectionReader
import transport.TrackIds
import transport.TsDemuxer
import ui.UiElement
import ui.UiOwner
import ui.UiScope
import webvtt.CssParser
import webvtt.CssStyle
import webvtt.CueEntry
import webvtt.CueParser
import webvtt.HeaderCheck
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

/**
 * The class implements every interface its jobs need at once. Unchecked casts are suppressed
 * because target and payload are typed Any? and each method casts them to its own types.
 */
@Suppress("UNCHECKED_CAST")
class LocalePreferences : SerializerCache, SubtitleParser, NameLookup, SectionCallback, RemoteCall<Any, TaskCompletionSource<Any>>, HttpContract, OnCompleteListener<Any>, GroupTraceSource, StackTraceTrimmer, VersionPolicy, EmojiCallback {
    /**
     * Numeric tag for the job. The kind-only constructor branches on it to choose what to
     * allocate; the other constructors set a fixed value themselves.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Main object for the job: preferences, string table, iterator, socket, trimmer array, factory
     * and so on. After construction, only handleEmoji() and release() reassign it.
     */
    @JvmField
    var target: Any? = null
    /**
     * Second object for the job, or its cursor state. After construction, only writeFields() and
     * select() reassign it, as they move forward.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Stores the three values as given. Later methods cast target and payload to whatever their
     * job requires, so the caller must pass matching types.
     */
    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Only kind is set. Target and payload keep their null defaults, so any method that casts them
     * to a non-null type fails on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps another policy for select(). Payload starts null because select() checks that it is
     * still null before it records the chosen version.
     */
    constructor(policy: VersionPolicy) {
        this.kind = 25
        this.payload = null
        this.target = policy
    }

    /**
     * Starts with an empty list, so reportFeatures() on a fresh instance reports false for all
     * three events.
     */
    constructor(reporter: FeatureReporter) {
        this.kind = 4
        this.target = reporter
        this.payload = ArrayList<Any?>()
    }

    /**
     * trim() reads trimmers[0] and then falls back to this trimmer, so the array must hold at
     * least one element.
     */
    constructor(trimmers: Array<StackTraceTrimmer>) {
        this.kind = 22
        this.target = trimmers
        this.payload = FallbackTrimmer(23, false)
    }

    /**
     * scope only selects this overload and is not stored.
     */
    constructor(owner: UiOwner, element: UiElement, scope: UiScope) {
        this.kind = 28
        this.target = owner
        this.payload = element
    }

    /**
     * Unlike most constructors, the view goes into payload and the listener into target.
     */
    constructor(barcodeView: DecoratedBarcodeView, listener: ScanListener) {
        this.kind = 2
        this.payload = barcodeView
        this.target = listener
    }

    /**
     * Kinds 18, 23 and 29 get their own defaults. Any other kind gets the byte buffer and CSS
     * parser that parse() expects in target and payload.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                this.target = States.mutableOf(false)
            }
            23 -> {
                this.target = InstancePool(25)
                this.payload = LruCache<Any, Any>(16)
            }
            29 -> {
                this.target = AtomicReference<Any?>()
                this.payload = ArrayMap<Any?, Any?>()
            }
            else -> {
                this.target = ParsableBytes()
                this.payload = CssParser()
            }
        }
    }

    /**
     * The codec selector made here is shared by the video and audio renderers in buildRenderers().
     */
    constructor(activity: StreamActivity) {
        this.kind = 19
        this.target = activity
        this.payload = CodecSelector(activity, 24)
    }

    /**
     * On a cache miss, serializerFor() calls factory to build a serializer for a KClass. The
     * concurrent map lets several threads read and fill the cache.
     */
    constructor(factory: Function1<*, *>) {
        this.kind = 6
        this.target = factory
        this.payload = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Runs the kind 18 branch first, so target becomes a mutable state holding false and payload a
     * mutable state holding text.
     */
    constructor(text: Any?) : this(18) {
        this.payload = States.mutableOf(text)
        States.mutableOf(text)
    }

    /**
     * The byte only tells this overload apart from the one-argument one and is not stored. The
     * callback is built with 1 here and with 0 for kind 1.
     */
    constructor(owner: NodeOwner, marker: Byte) {
        this.kind = 10
        this.payload = owner
        this.target = NodeCallback(owner, 1)
    }

    constructor(source: GraphSource, ids: IntArray) {
        this.kind = 7
        this.target = Graphs.snapshotOf(source)
        this.payload = ids
    }

    constructor(owner: NodeOwner) {
        this.kind = 1
        this.payload = owner
        this.target = NodeCallback(owner, 0)
    }

    /**
     * Sets up the cursor for writeFields(): target keeps the iterator over the extension entries
     * and payload holds the first entry. Payload stays null when there are no entries, and then
     * writeFields() writes nothing.
     */
    constructor(message: ExtendableProto) {
        this.kind = 26
        val entries = (message.extensions.map.entries as androidx.datastore.preferences.protobuf.j1_2).iterator()
        this.target = entries
        if (entries.hasNext()) {
            this.payload = entries.next() as Map.Entry<*, *>
        }
    }

    /**
     * The 4-byte scratch buffer holds one program entry at a time while consume() reads it.
     */
    constructor(demuxer: TsDemuxer) {
        this.kind = 15
        this.payload = demuxer
        this.target = ParsableBits(ByteArray(4), 4)
    }

    constructor(entry: RegistryEntry) {
        this.kind = 13
        this.payload = entry
        this.target = null
    }

    /**
     * A null id removes the key, because Editor.putString with null acts as remove. apply()
     * updates memory at once and writes to disk in the background.
     */
    fun setActivePaymentId(paymentId: String?) {
        val prefs: SharedPreferences = this.target as SharedPreferences
        prefs.edit().putString(ACTIVE_PAYMENT_ID, paymentId).apply()
    }

    /**
     * Saves the value under the current-filter key and, in a second apply(), under one of two
     * last-used keys. For example, 105 goes to the league key; 100 is not above 100, so it goes to
     * the time key.
     */
    fun setSelectedObreVo(obreVo: Int) {
        val prefs: SharedPreferences = this.target as SharedPreferences
        prefs.edit().putInt(SELECTED_LIVE_FILTER, obreVo).apply()
        val lastObreVoKey: String
        // Filters above 100 are league filters, the rest are time filters.
        if (obreVo > 100) {
            lastObreVoKey = SELECTED_LAST_LIVE_FILTER_BY_LEAGUE
        } else {
            lastObreVoKey = SELECTED_LAST_LIVE_FILTER_BY_TIME
        }
        prefs.edit().putInt(lastObreVoKey, obreVo).apply()
    }

    /**
     * Stored under SELECTED_LANGUAGE, the same key that selectedLanguage and language read back.
     */
    fun setSelectedLanguage(language: String?) {
        val prefs: SharedPreferences = this.target as SharedPreferences
        prefs.edit().putString(SELECTED_LANGUAGE, language).apply()
    }

    // Walks the name entries from the given index up to the root and splits them into package and class parts.
    fun splitByKind(optionIndex: Int): Trio {
        // Both lists are filled with addFirst while walking toward the root, so they come out
        // root-first.
        val packageSegments = LinkedList<String?>()
        val classSegments = LinkedList<String?>()
        var isLocal = false

        // The walk only ends when parentIndex is -1, so every chain of parent links must reach -1.
        var index: Int = optionIndex
        while (index != -1) {
            val entry = (this.payload as NameEntryTable).entries.get(index) as NameEntry
            val strings = this.target as StringsTable
            val name = strings.strings.get(entry.shortNameIndex) as String?
            when (entry.kind.ordinal) {
                0 -> {
                    classSegments.addFirst(name)
                }
                1 -> {
                    packageSegments.addFirst(name)
                }
                2 -> {
                    classSegments.addFirst(name)
                    isLocal = true
                }
            }
            index = entry.parentIndex
        }
        // Example: index 5 is class Inner with parent 3, index 3 is class Outer with parent 1, and
        // index 1 is package app with parent -1. The result is ([app], [Outer, Inner], false).
        return Trio(packageSegments, classSegments, isLocal)
    }

    /**
     * Writes the extension entries whose field number is below lowerTag, starting from the entry
     * left in payload. Payload is left on the first entry not written, so a later call continues
     * from there. Example: with entries 1, 5 and 9 in iteration order, lowerTag 6 writes 1 and 5
     * and stops at 9; a second call with lowerTag 10 writes 9 and sets payload to null.
     */
    fun writeFields(lowerTag: Int, output: CodedWriter) {
        val iterator = this.target as Iterator<*>
        while (true) {
            val current = this.payload as Map.Entry<*, *>?
            if (current == null || (current.key as FieldInfo).number >= lowerTag) {
                return
            }
            val field = (this.payload as Map.Entry<*, *>).key as FieldInfo
            val value = (this.payload as Map.Entry<*, *>).value
            val type = field.kind
            val tag = field.number
            // Repeated values are a List, and each element is written with its own tag rather than
            // packed.
            if (field.repeated) {
                for (element in value as List<*>) {
                    // A group is framed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4), with the message between them, as in the protobuf wire
                    // format.
                    if (type == FieldKind.GROUP) {
                        val message = element as ProtoMessage
                        output.writeTag(tag, 3)
                        message.writeTo(output)
                        output.writeTag(tag, 4)
                        continue
                    }
                    output.writeTag(tag, type.wireType)
                    FieldWriter.writeElement(output, type, element)
                }
            } else if (type == FieldKind.GROUP) {
                val message = value as ProtoMessage
                output.writeTag(tag, 3)
                message.writeTo(output)
                output.writeTag(tag, 4)
            } else {
                output.writeTag(tag, type.wireType)
                FieldWriter.writeElement(output, type, value)
            }
            // The iterator only advances after the current entry is written, so no entry is
            // written twice or skipped.
            if (iterator.hasNext()) {
                this.payload = iterator.next() as Map.Entry<*, *>
                continue
            }
            this.payload = null
        }
    }

    /**
     * Reads one program association section. The first byte must be table id 0 and the next must
     * have its top bit (the section syntax indicator) set; otherwise the section is ignored.
     */
    override fun consume(data: ParsableBytes) {
        val demuxer = this.payload as TsDemuxer
        val sectionData = demuxer.readers
        val pmtScratch = this.target as ParsableBits

        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            // Skips the rest of the fixed header, leaving data at the first 4-byte program entry.
            // For example, 12 bytes left gives 3 entries.
            data.skipBytes(6)
            val programCount = data.bytesLeft() / 4
            for (i in 0 until programCount) {
                data.readBytes(0, 4, pmtScratch.data)
                pmtScratch.setPosition(0)
                // After the 4 bytes are copied into the scratch bits, each entry reads as a 16-bit
                // program number, 3 reserved bits and a 13-bit PID.
                val programNumber = pmtScratch.readBits(16)
                pmtScratch.skipBits(3)
                // Program number 0 carries a network PID rather than a program map PID, so its 13
                // bits are skipped.
                if (programNumber == 0) {
                    pmtScratch.skipBits(13)
                } else {
                    val pid = pmtScratch.readBits(13)
                    // A PID that is already registered is left alone, so a repeated program
                    // neither adds a second reader nor bumps remainingPmts twice.
                    if (sectionData.get(pid) == null) {
                        sectionData.put(pid, SectionReader(PmtReader(demuxer, pid)))
                        demuxer.remainingPmts++
                    }
                }
            }
            // Removing the reader for PID 0 means later table sections on PID 0 are no longer
            // read. When mode is 2, the reader stays registered.
            if (demuxer.mode != 2) {
                sectionData.remove(0)
            }
        }
    }

    /**
     * Registers location updates for the listener in target, using the request in payload. It
     * picks one of two service calls depending on whether the client reports the named feature at
     * version 1 or higher. The completion source is passed to the objects built for either call.
     */
    override fun accept(client: Any, completionSource: TaskCompletionSource<Any>) {
        val source = completionSource
        val serviceClient = client as LocationServiceClient
        val listenerRef = this.target as ListenerRef
        val request = this.payload as LocationRequest
        val holder: com.google.android.gms.common.api.internal.m_2 = listenerRef.holder()
        val listenerKey = holder.b as com.google.android.gms.common.api.internal.k_2
        Objects.requireNonNull(listenerKey)
        val features = serviceClient.availableFeatures()
        var hasLocationUpdatesCallback = false
        // A null feature list, a missing feature or a version below 1 all lead to the older path.
        if (features != null) {
            var callbackFeature: ApiFeature? = null
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    callbackFeature = feature
                    break
                }
            }
            if (callbackFeature != null && callbackFeature.version() >= 1L) {
                hasLocationUpdatesCallback = true
            }
        }

        // Locking the listener map makes finding, reusing or replacing the transport for this key
        // one step for concurrent callers.
        synchronized(serviceClient.listeners) {
            var previousTransport = serviceClient.listeners.get(listenerKey) as CallbackTransport?
            var transport: CallbackTransport
            // On the older path an existing transport is reused, and only the holder inside its
            // listener reference is swapped.
            if (previousTransport != null && !hasLocationUpdatesCallback) {
                val existing: CallbackTransport = previousTransport
                val ref = existing.listenerRef
                synchronized(ref) {
                    val current = ref.current as com.google.android.gms.common.api.internal.m_2
                    // The swap only happens when the holder differs. The old holder's fields are
                    // set to null first, under the reference's own lock.
                    if (current !== holder) {
                        current.a = null
                        current.b = null
                        ref.current = holder
                    }
                    transport = existing
                    previousTransport = null
                }
            } else {
                transport = CallbackTransport(listenerRef)
                serviceClient.listeners.put(listenerKey, transport)
            }
            // Newer path: the registration carries the old and new transports and a tag ending in
            // '@' plus an identity hash, followed by the request and a binder built around the
            // completion source.
            if (hasLocationUpdatesCallback) {
                val service: com.google.android.gms.internal.measurement.y_2 = serviceClient.service() as LocationService
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val clientTag = "${listenerKey.b}@$identityHashCode"
                val registration = UpdateRegistration(2, previousTransport, transport, null, clientTag)
                val resultBinder = ResultBinder(null, source)
                val parcel: Parcel = service.L()
                ParcelWriter.writeTyped(parcel, registration)
                ParcelWriter.writeTyped(parcel, request)
                parcel.writeStrongBinder(resultBinder)
                service.N(parcel, 88)
            } else {
                val service: com.google.android.gms.internal.measurement.y_2 = serviceClient.service() as LocationService
                val internalRequest = InternalLocationRequest(request, null, false, false, false, false, Long.MAX_VALUE)
                val updateCallback = UpdateCallback(source, transport)
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val clientTag = "${listenerKey.b}@$identityHashCode"
                val updateRequest = UpdateRequest(1, internalRequest, null, transport, null, updateCallback, clientTag)
                val parcel: Parcel = service.L()
                ParcelWriter.writeTyped(parcel, updateRequest)
                service.N(parcel, 59)
            }
        }
    }

    override fun setup(adjuster: TimeAdjuster, output: TrackSink, idGenerator: TrackIds) {
        // This reader needs no setup.
    }

    /**
     * Returns this group's entries followed by the delegate's, and the delegate is always asked
     * with a null group. Example: a parent of -1 returns only the delegate's list.
     */
    override fun trace(group: Int?): List<Any?> {
        val delegateTrace: List<Any?> = (this.target as GroupTraceSource).trace(null)

        val cursor = this.payload as SlotCursor
        val parent: Int = cursor.parent

        if (parent < 0) {
            return delegateTrace
        }

        val ownTrace = TraceBuilder.build(cursor, group, parent, cursor.groupKey(parent, cursor.groups)) as Collection<Any?>
        return ownTrace + delegateTrace
    }

    /**
     * Adds one EmojiSpan from start to end for each emoji reported, and always returns true so the
     * scan continues. When bit value 4 is set in the metadata flags, nothing is added.
     */
    override fun handleEmoji(c: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) {
            return true
        }
        // The wrapper is only made on the first emoji. Spannable input goes to the wrapper
        // directly; any other text is first copied into a SpannableString.
        if (this.target as SpannableWrapper? == null) {
            this.target = SpannableWrapper(if (c is Spannable) c else SpannableString(c))
        }
        this.payload as DefaultSpanFactory
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // end.
        val span = EmojiSpan(metadata)
        (this.target as SpannableWrapper).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Third value of splitByKind(): true when any entry on the way to the root has ordinal 2.
     */
    override fun isLocalName(index: Int): Boolean {
        return splitByKind(index).third as Boolean
    }

    /**
     * Parses a WebVTT document from bytes[offset, offset+length) and emits the cues once, through
     * CueOutput. STYLE blocks add CSS rules for later cues, and NOTE blocks are skipped.
     */
    override fun parse(bytes: ByteArray, offset: Int, length: Int, options: OutputOptions?, consumer: MediaConsumer) {
        val webvttData = this.target as ParsableBytes
        // The limit is set to offset+length before the position moves to offset, so reading stops
        // at the end of this slice.
        webvttData.reset(offset + length, bytes)
        webvttData.setPosition(offset)
        val styles = ArrayList<CssStyle>()
        try {
            // A bad header comes out as IllegalArgumentException wrapping the parse failure.
            HeaderCheck.validate(webvttData)
        } catch (e: ParseFailure) {
            throw IllegalArgumentException(e)
        }
        // Skip the rest of the header.
        while (!TextUtils.isEmpty(webvttData.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<CueEntry>()

        while (true) {
            // Each block is classified by its first line, then the position is rewound so the
            // handlers below read that line again themselves.
            val blockStart = webvttData.position
            val headerLine: String? = webvttData.readLine(StandardCharsets.UTF_8)
            val blockType: Int = when {
                // A null line means the data has ended: the collected cues are emitted and parsing
                // stops. This is the only way the loop returns.
                headerLine == null -> 0
                "STYLE" == headerLine -> 2
                // A first line of exactly STYLE starts a style block and any line starting with
                // NOTE starts a comment; everything else is tried as a cue.
                headerLine.startsWith("NOTE") -> 1
                else -> 3
            }
            webvttData.setPosition(blockStart)

            when (blockType) {
                0 -> {
                    CueOutput.emit(ValueHolder(cues), options, consumer)
                    return
                }
                1 -> {
                    // Skip the comment block up to the next empty line.
                    while (!TextUtils.isEmpty(webvttData.readLine(StandardCharsets.UTF_8))) {
                    }
                }
                2 -> {
                    // Cues receive the styles gathered so far, so a STYLE block that comes once a
                    // cue exists throws instead.
                    if (!cues.isEmpty()) {
                        throw IllegalArgumentException("A style block was found after the first cue.")
                    }
                    // Consumes the STYLE line itself.
                    webvttData.readLine(StandardCharsets.UTF_8)

                    val cssParser = this.payload as CssParser
                    val input: ParsableBytes = cssParser.buffer
                    val target: StringBuilder = cssParser.builder
                    target.setLength(0)
                    // Finds the end of the block at the next empty line or the end of data, then
                    // points the CSS parser's own buffer at just that range of the same bytes.
                    val styleBlockStart = webvttData.position
                    while (!TextUtils.isEmpty(webvttData.readLine(StandardCharsets.UTF_8))) {
                    }

                    // The input holds only the CSS block.
                    input.reset(webvttData.position, webvttData.data)
                    input.setPosition(styleBlockStart)
                    val blockStyles = ArrayList<CssStyle>()
                    // Each pass reads one rule: a ::cue selector, then a declaration list in
                    // braces. The loop stops at the first point where no selector and opening
                    // brace follow.
                    while (true) {
                        CssParser.skipWhitespace(input)
                        var selectorText: String?
                        if (input.bytesLeft() >= 5 && "::cue" == input.readString(5, StandardCharsets.UTF_8)) {
                            // After '::cue', a '{' gives an empty selector and a '(' makes the
                            // selector the text up to the next ')', trimmed. Anything else ends
                            // the rules.
                            val selectorStart = input.position
                            val token = CssParser.nextToken(input, target)
                            if (token != null) {
                                if ("{" == token) {
                                    input.setPosition(selectorStart)
                                    selectorText = ""
                                } else {
                                    if ("(" == token) {
                                        // Scans the bytes for ')' and steps back one, so the
                                        // selector text stops just before it and the next token
                                        // must be ')'. For example, '::cue(c.red)' gives 'c.red'.
                                        var searchPosition = input.position
                                        val limit = input.limit
                                        var foundClosing = false
                                        while (searchPosition < limit && !foundClosing) {
                                            foundClosing = input.data[searchPosition].toInt().toChar() == ')'
                                            searchPosition++
                                        }
                                        searchPosition--
                                        selectorText = input.readString(searchPosition - input.position, StandardCharsets.UTF_8).trim { it <= ' ' }
                                    } else {
                                        selectorText = null
                                    }
                                    if (")" != CssParser.nextToken(input, target)) {
                                        selectorText = null
                                    }
                                }
                            } else {
                                selectorText = null
                            }
                        } else {
                            selectorText = null
                        }
                        // A rule also needs '{' after its selector; without one, the rest of the
                        // block is not parsed.
                        if (selectorText == null || "{" != CssParser.nextToken(input, target)) {
                            break
                        }

                        // New style with empty targets, where -1 marks unset. Declarations set
                        // underline, bold and italic to 1, ruby-position to 1 or 2, and the
                        // font-size unit to 1, 2 or 3.
                        val style = CssStyle()
                        style.targetId = ""
                        style.targetTag = ""
                        style.targetClasses = Collections.emptySet<String>()
                        style.targetVoice = ""
                        style.fontFamily = null
                        style.hasFontColor = false
                        style.hasBackgroundColor = false
                        style.linethrough = -1
                        style.underline = -1
                        style.bold = -1
                        style.italic = -1
                        style.fontSizeUnit = -1
                        style.rubyPosition = -1
                        style.combineUpright = false
                        var selector: String = selectorText
                        // A '[...]' suffix gives the voice through VOICE_PATTERN and is then cut
                        // off; '.' splits the tag and id from the classes. Example: 'c.yellow.bg'
                        // gives tag 'c' and classes {yellow, bg}, and 'span#intro' gives tag
                        // 'span' and id 'intro'.
                        if (selector.isNotEmpty()) {
                            val voiceStart = selector.indexOf('[')
                            if (voiceStart != -1) {
                                val voiceMatcher = CssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart))
                                if (voiceMatcher.matches()) {
                                    style.targetVoice = voiceMatcher.group(1)!!
                                }
                                selector = selector.substring(0, voiceStart)
                            }
                            val parts = selector.split(".")
                            val tagAndId = parts[0]
                            val idStart = tagAndId.indexOf('#')
                            if (idStart != -1) {
                                style.targetTag = tagAndId.substring(0, idStart)
                                style.targetId = tagAndId.substring(idStart + 1)
                            } else {
                                style.targetTag = tagAndId
                            }
                            if (parts.size > 1) {
                                val partCount = parts.size
                                MediaChecks.checkArgument(partCount <= parts.size)
                                style.targetClasses = HashSet(parts.subList(1, partCount))
                            }
                        }

                        // Reads declarations until '}' or the end of input. Each first token is
                        // peeked and rewound so that readIdentifier can read the property name.
                        var blockEnded = false
                        var token: String? = null
                        while (!blockEnded) {
                            val propertyStart = input.position
                            token = CssParser.nextToken(input, target)
                            blockEnded = token == null || "}" == token
                            if (!blockEnded) {
                                input.setPosition(propertyStart)
                                CssParser.skipWhitespace(input)
                                val property: String = CssParser.readIdentifier(input, target)
                                if (property.isNotEmpty() && ":" == CssParser.nextToken(input, target)) {
                                    CssParser.skipWhitespace(input)
                                    val stringBuilder = StringBuilder()
                                    var value: String?
                                    while (true) {
                                        val valueMark = input.position
                                        val part = CssParser.nextToken(input, target)
                                        if (part == null) {
                                            value = null
                                            break
                                        }
                                        if ("}" != part && ";" != part) {
                                            stringBuilder.append(part)
                                            continue
                                        }
                                        input.setPosition(valueMark)
                                        value = stringBuilder.toString()
                                        break
                                    }

                                    // An incorrectly formatted value is skipped and the next property is tried.
                                    if (value != null && value.isNotEmpty()) {
                                        // ';' is consumed, '}' is rewound so the outer loop sees
                                        // it and ends the block, and any other token discards this
                                        // declaration.
                                        val terminatorStart = input.position
                                        val terminator = CssParser.nextToken(input, target)
                                        var validTerminator = true
                                        if (";" != terminator) {
                                            if ("}" != terminator) {
                                                validTerminator = false
                                            } else {
                                                input.setPosition(terminatorStart)
                                            }
                                        }
                                        if (validTerminator) {
                                            // Unknown property names are ignored, as are known
                                            // ones whose value matches none of the cases below.
                                            when (property) {
                                                "color" -> {
                                                    style.fontColor = ColorParser.parseCssColor(value, true)
                                                    style.hasFontColor = true
                                                }
                                                "background-color" -> {
                                                    style.backgroundColor = ColorParser.parseCssColor(value, true)
                                                    style.hasBackgroundColor = true
                                                }
                                                "ruby-position" -> {
                                                    if ("over" == value) {
                                                        style.rubyPosition = 1
                                                    } else if ("under" == value) {
                                                        style.rubyPosition = 2
                                                    }
                                                }
                                                "text-combine-upright" -> {
                                                    // Any other value sets the flag back to false.
                                                    style.combineUpright = "all" == value || value.startsWith("digits")
                                                }
                                                "text-decoration" -> {
                                                    if ("underline" == value) {
                                                        style.underline = 1
                                                    }
                                                }
                                                "font-family" -> {
                                                    style.fontFamily = com.google.android.gms.internal.measurement.c4_2.E(value)
                                                }
                                                "font-weight" -> {
                                                    if ("bold" == value) {
                                                        style.bold = 1
                                                    }
                                                }
                                                "font-style" -> {
                                                    if ("italic" == value) {
                                                        style.italic = 1
                                                    }
                                                }
                                                "font-size" -> {
                                                    val matcher = CssParser.FONT_SIZE_PATTERN.matcher(com.google.android.gms.internal.measurement.c4_2.E(value))
                                                    if (!matcher.matches()) {
                                                        MediaChecks.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                    } else {
                                                        // A unit group of '%' maps to 3, 'em' to 2 and 'px'
                                                        // to 1, and any other unit throws. The number group
                                                        // becomes the size.
                                                        when (matcher.group(2)!!) {
                                                            "%" -> style.fontSizeUnit = 3
                                                            "em" -> style.fontSizeUnit = 2
                                                            "px" -> style.fontSizeUnit = 1
                                                            else -> throw IllegalStateException()
                                                        }
                                                        style.fontSize = matcher.group(1)!!.toFloat()
                                                    }
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only a rule closed by '}' is kept; a rule cut short by the end of input
                        // is dropped.
                        if ("}" == token) {
                            blockStyles.add(style)
                        }
                    }
                    // This block's rules join the styles passed to every later cue.
                    styles.addAll(blockStyles)
                }
                3 -> {
                    val charset = StandardCharsets.UTF_8
                    // A cue block starts with its timing line, or with an identifier line followed
                    // by the timing line. A block that matches neither is dropped without an
                    // error.
                    val firstLine: String? = webvttData.readLine(charset)
                    var cue: CueEntry?
                    if (firstLine == null) {
                        cue = null
                    } else {
                        val headerPattern = CueParser.HEADER_PATTERN
                        val webvttCueHeaderMatcher = headerPattern.matcher(firstLine)
                        if (webvttCueHeaderMatcher.matches()) {
                            cue = CueParser.parseCue(null, webvttCueHeaderMatcher, webvttData, styles)
                        } else {
                            // The first line may be a cue identifier followed by the timing line.
                            cue = null
                            val secondLine: String? = webvttData.readLine(charset)
                            if (secondLine != null) {
                                val timingMatcher = headerPattern.matcher(secondLine)
                                if (timingMatcher.matches()) {
                                    // The identifier is the first line with whitespace and control
                                    // characters trimmed from both ends.
                                    cue = CueParser.parseCue(firstLine.trim { it <= ' ' }, timingMatcher, webvttData, styles)
                                }
                            }
                        }
                    }

                    if (cue != null) {
                        cues.add(cue)
                    }
                }
            }
        }
    }

    /**
     * On a miss, the factory runs and putIfAbsent keeps whichever entry was stored first. Racing
     * callers may each run the factory, but they all get the same cached serializer.
     */
    override fun serializerFor(type: KClass<*>): SerialAdapter {
        val cache = this.payload as ConcurrentHashMap<Class<*>, Any>
        val javaClass = type.java
        var entry: Any? = cache.get(javaClass)
        if (entry == null) {
            entry = CacheEntry((this.target as Function1<KClass<*>, Any?>).invoke(type) as SerialAdapter)
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as CacheEntry).serializer
    }

    /**
     * The wrapper built by handleEmoji(), or null if no span was ever added.
     */
    override fun getResult(): Any? {
        return this.target as SpannableWrapper?
    }

    /**
     * Looks up p0 directly in the same strings table that splitByKind() reads, and fails when the
     * slot holds null.
     */
    override fun getString(p0: Int): String {
        return (this.target as StringsTable).strings.get(p0) as String
    }

    /**
     * Calls the wrapped policy, records the version its result implies in payload, and returns
     * that result unchanged. The state check allows one call per instance. Example: selection -1
     * records localVersion, selection 1 records remoteVersion, and any other selection records 0.
     */
    override fun select(context: Context, string: String, slot: VersionSource): ModuleSelection {
        val previous = this.payload as Int?
        var chosenVersion = 0
        Checks.checkState(previous == null)

        val placaResult = (this.target as VersionPolicy).select(context, string, slot)
        val selection = placaResult.selection
        if (selection != -1) {
            if (selection == 1) {
                chosenVersion = placaResult.remoteVersion
            }
        } else {
            chosenVersion = placaResult.localVersion
        }
        this.payload = chosenVersion
        return placaResult
    }

    /**
     * Packages are joined with '/' and classes with '.'. For example, ([app, data], [Outer,
     * Inner]) gives 'app/data/Outer.Inner', and with no packages the result is 'Outer.Inner'.
     */
    override fun qualifiedName(optionIndex: Int): String {
        val splitOption = this.splitByKind(optionIndex)
        val packageSegments = splitOption.first as List<*>
        val className = (splitOption.second as List<*>).joinToString(".")
        if (packageSegments.isEmpty()) {
            return className
        }
        return packageSegments.joinToString("/") + "/" + className
    }

    /**
     * Traces of up to 1024 elements are returned unchanged. Longer ones go through the first
     * trimmer, and if the result is still over 1024 the fallback trims it; for example, 3000
     * elements cut to 1500 then go to the fallback.
     */
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }

        val trimmers = this.target as Array<StackTraceTrimmer>
        var prunedStackTrace: Array<StackTraceElement> = stackTrace
        // Only the first trimmer is applied before falling back.
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (prunedStackTrace.size <= 1024) {
                break
            }
            prunedStackTrace = trimmer.trim(stackTrace)
        }

        if (prunedStackTrace.size > 1024) {
            return (this.payload as FallbackTrimmer).trim(prunedStackTrace)
        }
        return prunedStackTrace
    }

    /**
     * Handles one socket event. A connection state goes to the socket kept in target, and anything
     * else is treated as message text for the handler kept in payload. Each side does nothing when
     * its object is null.
     */
    fun emit(socketEvent: SocketEvent) {
        val data = socketEvent.data
        var profile: com.google.firebase.messaging.v_2? = null
        if (data is SocketEventType) {
            val chatService = this.target as ChatSocket?
            if (chatService != null) {
                val sdk = com.bumptech.glide.d_2.w()
                val reason = socketEvent.reason as String?
                val code = socketEvent.code
                // Ordinal 0 is handled as opened, 1 as closed and 2 as error; other ordinals do
                // nothing.
                when (data.ordinal) {
                    0 -> {
                        if (Log.isLoggable("l", 3)) {
                            Log.d("l", "WebSocket opened: " + chatService.url)
                        }
                        // Opening clears the retry count and removes the pending timeout task, so
                        // it cannot fire on a live socket.
                        chatService.retryCount = 0
                        val handler = chatService.handler
                        if (handler != null) {
                            handler.removeCallbacks(chatService.timeoutTask)
                        }
                        chatService.timedOut = false
                        // State 2 is set on open and state 3 on close or error, unless the socket
                        // is silent.
                        if (!chatService.silent) {
                            chatService.setState(2)
                        }
                        if (sdk != null && !TextUtils.isEmpty(null)) {
                            chatService.socket.send("{\"state\": {\"type\": \"token\",\"deviceToken\": \"null\"}}")
                        }
                        // Sending the profile, releasing the launcher and posting the main-thread
                        // task only happen on the first open, because firstOpen is cleared here.
                        if (chatService.firstOpen) {
                            chatService.firstOpen = false
                            if (com.bumptech.glide.d_2.w() != null) {
                                profile = com.bumptech.glide.d_2.w().profile
                            }
                            if (profile != null) {
                                try {
                                    val profileJson: JSONObject? = ChatPayloads.userProfile(profile)
                                    if (profileJson != null) {
                                        chatService.socket.send(profileJson.toString())
                                    }
                                } catch (e: JSONException) {
                                    if (Log.isLoggable("l", 6)) {
                                        Log.e("l", "Unable to update user profile", e)
                                    }
                                }
                            }
                            if (com.bumptech.glide.d_2.w() != null) {
                                com.bumptech.glide.d_2.w()!!
                            }
                            // A waiting launcher is released. If a reopen was requested and an
                            // activity is still held, the chat is opened again.
                            val callback = chatService.connectCallback
                            if (callback != null) {
                                val launcher = callback.launcher as ChatLauncher
                                launcher.pending = false
                                if (callback.reopenChat) {
                                    val activity = callback.activity as Activity?
                                    if (activity != null) {
                                        launcher.open(activity, callback.application as Application, callback.userData as OracleChatUserDataUI, true)
                                    }
                                }
                            }
                            val mainLooper = chatService.context.mainLooper
                            Handler(mainLooper).post(MainThreadTask(2))
                        }
                    }
                    1 -> {
                        if (Log.isLoggable("l", 3)) {
                            val builder = StringBuilder("WebSocket closed: ")
                            LogText.appendStatus(code, chatService.url, ",  Status Code: ", " Reason: ", builder)
                            Log.d("l", builder.append(reason).toString())
                        }
                        if (!chatService.silent) {
                            chatService.setState(3)
                        }
                        // Reconnects only when the active network reports connected and the socket
                        // is not being closed on purpose; otherwise it stays down.
                        val connectionManager = chatService.context.getSystemService("connectivity") as ConnectivityManager
                        val activeNetworkInfo: NetworkInfo? = connectionManager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected && !chatService.closing) {
                            chatService.reconnect()
                        }
                    }
                    2 -> {
                        if (Log.isLoggable("l", 6)) {
                            val builder = StringBuilder("WebSocket on error: ")
                            LogText.appendStatus(code, chatService.url, ",  Status Code: ", " Reason: ", builder)
                            Log.e("l", builder.append(reason).toString())
                        }
                        if (!chatService.silent) {
                            chatService.setState(3)
                        }
                        // Same reconnect rule as on close.
                        val connectionManager = chatService.context.getSystemService("connectivity") as ConnectivityManager
                        val activeNetworkInfo: NetworkInfo? = connectionManager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected && !chatService.closing) {
                            chatService.reconnect()
                        }
                    }
                }
            }
        } else {
            // Message path: parse the payload, clear the typing state and agent timer, then either
            // end the session or record and show the message.
            val socketInputHandler = this.payload as MessageHandler?
            if (socketInputHandler != null) {
                val messageReceived = data as String?
                val history = socketInputHandler.history
                if (Log.isLoggable("x", 3)) {
                    Log.d("x", "OnMessageReceived: $messageReceived")
                }
                if (!com.bumptech.glide.d_2.g(messageReceived)) {
                    try {
                        val payloadConverter = PayloadParser.parse(messageReceived)
                        var userType: String?
                        try {
                            // The sender defaults to BOT when the JSON has no source field.
                            userType = JSONObject(messageReceived).optString("source", "BOT")
                        } catch (e: JSONException) {
                            if (Log.isLoggable("d", 6)) {
                                Log.e("d", "Invalid JSON format: $messageReceived", e)
                            }
                            userType = null
                        }
                        if (payloadConverter == null) {
                            if (Log.isLoggable("x", 6)) {
                                Log.e("x", "Error in payload conversion.")
                            }
                        } else {
                            // Any payload that parses turns the typing indicator off.
                            val activeCallbacks = MessageHandler.activeCallbacks
                            if (activeCallbacks != null) {
                                activeCallbacks.setTyping(false)
                            }

                            // Cancel the agent timeout timer if it exists.
                            val agentTimer = socketInputHandler.agentTimer
                            if (agentTimer != null) {
                                agentTimer.cancel()
                                socketInputHandler.agentTimer = null
                            }

                            if (userType!!.equals("AGENT", ignoreCase = true)) {
                                val agentCallbacks = MessageHandler.activeCallbacks
                                if (agentCallbacks != null) {
                                    agentCallbacks.setTyping(false)
                                }
                            } else if (userType.equals("BOT", ignoreCase = true)) {
                                com.bumptech.glide.d_2.w()!!
                            }

                            // A sessionClosed payload is neither stored nor shown as a message; at
                            // most it posts a view task on the main looper.
                            val isSessionClosedMessage: Boolean =
                                PayloadTypes.nameOf(payloadConverter.type()).equals("sessionClosed", ignoreCase = true)
                            PayloadParser.parse(messageReceived)
                            Date()

                            if (isSessionClosedMessage) {
                                val callbacks = socketInputHandler.callbacks
                                if (callbacks != null) {
                                    val view = callbacks.view
                                    if (view != null) {
                                        val sessionListener = view.sessionListener as ChatListener?
                                        if (sessionListener != null) {
                                            sessionListener as SessionEndListener
                                            if (com.bumptech.glide.d_2.m()) {
                                                val mainLooper = Looper.getMainLooper()
                                                Handler(mainLooper).post(ChatViewTask(view, 0))
                                            }
                                        }
                                    }
                                }
                            } else {
                                var message = ChatMessage(messageReceived, payloadConverter, userType, Date())
                                val agentMessage: Boolean
                                // Agent messages mark the session as agent-led in preferences,
                                // announce the agent name when meta has one, and are rebuilt with
                                // cleaned meta. BOT messages clear the mark; other senders leave
                                // it as it is.
                                if (userType.equals("AGENT", ignoreCase = true)) {
                                    val uiMessage = message.payload
                                    val meta = uiMessage.extras as JSONObject?
                                    MessageHandler.prefs.edit().putBoolean("isAgentSession", true).apply()
                                    if (meta != null && !TextUtils.isEmpty(meta.optString("agentName"))) {
                                        val sessionAgentName: String = meta.optString("agentName")
                                        val agentEvent = ChatEvent(1)
                                        agentEvent.text = sessionAgentName
                                        socketInputHandler.postEvent(agentEvent, meta)
                                    }
                                    uiMessage.extras = MessageHandler.cleanMeta(meta)
                                    message = ChatMessage(messageReceived, uiMessage, userType, Date())
                                    agentMessage = true
                                } else {
                                    if (userType.equals("BOT", ignoreCase = true)) {
                                        MessageHandler.prefs.edit().putBoolean("isAgentSession", false).apply()
                                    }
                                    agentMessage = false
                                }

                                // Agent messages are stored as their JSON form, with the raw text
                                // added under originalMessagePayload. Other messages are stored as
                                // received.
                                val uiMessageChoices: JSONObject?
                                if (agentMessage) {
                                    uiMessageChoices = ChatPayloads.messageJson(message.payload)
                                    if (uiMessageChoices != null) {
                                        uiMessageChoices.put("originalMessagePayload", messageReceived)
                                    }
                                } else {
                                    uiMessageChoices = null
                                }
                                // New messages start unread.
                                message.read = false

                                // System payloads are neither stored nor added to history, but
                                // they still reach the view below.
                                run replace@{
                                    if (payloadConverter !is SystemPayload) {
                                        if (payloadConverter is ControlPayload) {
                                            val control = payloadConverter.extras as JSONObject?
                                            // The flag may arrive either as a String or as a Boolean.
                                            val value: Any? = control?.opt("replaceMessage")
                                            if (value != null && value is String && value.equals("true", ignoreCase = true) ||
                                                value is Boolean && value
                                            ) {
                                                // Replacement only happens when the last history
                                                // message came from BOT and has payload type 8. That
                                                // message is swapped in memory, a background job
                                                // gets the raw text, and no new row is inserted.
                                                val messages = history.messages
                                                val lastMessage = if (messages.isEmpty()) null else messages.get(messages.size - 1) as ChatMessage?
                                                if (lastMessage != null && lastMessage.source.equals("BOT", ignoreCase = true)) {
                                                    val lastPayload = lastMessage.payload
                                                    if (lastPayload != null && lastPayload.type() == 8) {
                                                        val allMessages = history.messages
                                                        allMessages.set(allMessages.size - 1, message)
                                                        val contextHolder = socketInputHandler.contextHolder
                                                        if (com.bumptech.glide.d_2.w() != null) {
                                                            Thread(BackgroundJob(13, contextHolder, messageReceived)).start()
                                                        }
                                                        return@replace
                                                    }
                                                }
                                            }
                                        }
                                        // Otherwise the message is inserted as a new row, and its
                                        // row id becomes the message id before it joins the
                                        // history.
                                        val newMessage = StoredMessage()
                                        newMessage.sessionId = socketInputHandler.sessionId
                                        newMessage.source = message.source
                                        newMessage.payload = if (agentMessage) uiMessageChoices!!.toString() else messageReceived
                                        newMessage.read = message.read
                                        val date = message.date
                                        // SimpleDateFormat built from a pattern alone uses the
                                        // device's default locale and time zone.
                                        newMessage.timestamp = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(date)
                                        message.id = socketInputHandler.insert(newMessage).toInt()
                                        history.messages.add(message)
                                    }
                                }

                                // Every message that does not close the session reaches the view,
                                // if one is attached.
                                val callbacks = socketInputHandler.callbacks
                                if (callbacks != null) {
                                    val view = callbacks.view
                                    if (view != null) {
                                        view.showMessage(message)
                                    }
                                }
                            }
                        }
                    } catch (exception: JSONException) {
                        // A JSONException while parsing or building sends null to the view, so it
                        // can show an error state.
                        if (Log.isLoggable("x", 6)) {
                            Log.e("x", "Invalid message payload!")
                        }
                        val callbacks = socketInputHandler.callbacks
                        if (callbacks != null) {
                            val view = callbacks.view
                            if (view != null) {
                                view.showMessage(null)
                            }
                        }
                    }
                } else {
                    // Text rejected by the check above is logged, and the view also gets null.
                    if (Log.isLoggable("x", 6)) {
                        Log.e("x", "Received invalid message!")
                    }
                    val callbacks = socketInputHandler.callbacks
                    if (callbacks != null) {
                        val view = callbacks.view
                        if (view != null) {
                            view.showMessage(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Global headers from payload are set first and per-call headers second. setRequestProperty
     * replaces an existing value, so a per-call header wins when both use the same name.
     */
    fun applyHeaders(connection: HttpURLConnection, headers: HashMap<String?, String?>) {
        val globalHeaders = this.payload as Map<String, Any?>

        for (name in globalHeaders.keys) {
            connection.setRequestProperty(name, globalHeaders[name] as String?)
        }

        for (name in headers.keys) {
            connection.setRequestProperty(name, headers.get(name))
        }
    }

    /**
     * Sets the cancel flag, then cancels the future with interruption, then clears target. A
     * second call finds null and does nothing.
     */
    fun release() {
        val scheduledTask = (this.target as ValueHolder?)
        scheduledTask?.let {
            (it.cancelled as AtomicBoolean).set(true)
            (it.future as ScheduledFuture<*>).cancel(true)
        }
        target = null
    }

    /**
     * The three events follow from the list size: size 0 gives false, false, false; size 3 gives
     * true, false, true; size 6 gives true for all three.
     */
    fun reportFeatures() {
        val reporter = this.target as FeatureReporter
        val callbacks = this.payload as ArrayList<*>
        reporter.invoke(AnyItemsEvent(callbacks.size >= 1))
        reporter.invoke(ManyItemsEvent(callbacks.size >= 6))
        reporter.invoke(ItemsPresentEvent(callbacks.size >= 1))
    }

    /**
     * Removes the finished request's source from the pending set, under its lock, whatever the
     * task's outcome.
     */
    override fun onComplete(task: Task<Any>) {
        val pendingResults = this.target as PendingTasks
        val pendingRequest = this.payload as TaskCompletionSource<*>
        synchronized(pendingResults.lock) {
            pendingResults.sources.remove(pendingRequest)
        }
    }

    /**
     * Maps 1, 2 and 3 to GET, POST and DELETE, and throws for any other code. The connection
     * object exists before that check, but openConnection does not connect.
     */
    fun openConnection2(method: Int, connectionString: String?, headers: HashMap<String?, String?>): HttpURLConnection {
        val connection: HttpURLConnection =
            URL(connectionString).openConnection() as HttpURLConnection
        val methodString: String = when (method) {
            1 -> "GET"

            2 -> "POST"

            3 -> "DELETE"

            else -> throw NullPointerException()
        }
        connection.requestMethod = methodString
        applyHeaders(connection, headers)
        return connection
    }

    /**
     * Builds seven renderers in a fixed order: video, audio, text, two metadata renderers on the
     * same output, motion and picture. The video and audio renderers share the codec selector held
     * in payload.
     */
    fun buildRenderers(
        eventHandler: Handler, videoRendererOutput: RenderListener,
        audioRendererOutput: RenderListener, textRendererOutput: RenderListener,
        metadataRendererOutput: RenderListener
    ): Array<MediaRenderer> {
        val output: ArrayList<MediaRenderer> = ArrayList()
        val activity = this.target as StreamActivity

        // Video renderer.
        val videoRendererBuilder = VideoRendererBuilder(activity)
        val codecSelector = this.payload as CodecSelector
        videoRendererBuilder.codecSelector = codecSelector
        videoRendererBuilder.joiningTimeMs = 5000L
        videoRendererBuilder.eventHandler = eventHandler
        videoRendererBuilder.listener = videoRendererOutput
        videoRendererBuilder.maxDroppedFrames = 50
        // A builder can only be built once, and its handler and listener must be either both set
        // or both null. Here both come from the arguments.
        MediaChecks.checkState(!videoRendererBuilder.built)
        val builderHandler = videoRendererBuilder.eventHandler
        MediaChecks.checkState(
            builderHandler == null && videoRendererBuilder.listener == null ||
                builderHandler != null && videoRendererBuilder.listener != null
        )
        videoRendererBuilder.built = true
        output.add(VideoOutputRenderer(videoRendererBuilder))

        // Audio renderer.
        val audioOutputBuilder = AudioOutputBuilder(activity)
        // Missing parts get defaults: an audio chain with no stages and a context holder for the
        // activity.
        MediaChecks.checkState(!audioOutputBuilder.built)
        audioOutputBuilder.built = true
        if (audioOutputBuilder.chain == null) {
            audioOutputBuilder.chain = AudioChain(arrayOf<AudioStage>())
        }
        if (audioOutputBuilder.contextHolder == null) {
            audioOutputBuilder.contextHolder = ContextHolder(activity)
        }
        val audioOutput = AudioOutput(audioOutputBuilder)
        output.add(AudioOutputRenderer(activity, codecSelector, eventHandler, audioRendererOutput, audioOutput))

        // The text and metadata renderers are created with the event handler's looper.
        val textLooper = eventHandler.looper
        output.add(SubtitleRenderer(textRendererOutput, textLooper))

        val metadataLooper = eventHandler.looper
        output.add(MetadataOutputRenderer(metadataRendererOutput, metadataLooper))
        output.add(MetadataOutputRenderer(metadataRendererOutput, metadataLooper))

        output.add(MotionRenderer())
        output.add(
            PictureRenderer(
                PictureDecoders(
                    activity
                )
            )
        )
        return output.toTypedArray()
    }

    /** The Lucky Six screen's number selection: the numbers picked, in the order picked. */
    @JvmField
    var selectedNumbers: Any? = ArrayList<Int>()

    /**
     * Returns the same list object, not a copy, so later picks show through.
     */
    fun getNumbers(): List<Int> = selectedNumbers as List<Int>

    /** Hands the picked numbers to the selection's listener (kept in `target`). */
    fun onNumbersChanged() {
        (target as Function1<List<Int>, Unit>).invoke(getNumbers())
    }

    /**
     * Reads payload, not selectedNumbers. Each element must be a Number, and toInt drops any
     * fraction, so 3.7 becomes '3'.
     */
    fun numbersToStrings(): ArrayList<String> {
        val numbers = this.payload as ArrayList<*>
        val strings = ArrayList<String>(numbers.size)
        for (number in numbers) {
            strings.add((number as Number).toInt().toString())
        }
        return strings
    }

    /**
     * Empty string when no language is stored.
     */
    val selectedLanguage: String
        get() {
            val prefs: SharedPreferences = this.target as SharedPreferences
            return prefs.getString(SELECTED_LANGUAGE, "") ?: ""
        }

    // Start-up names for the kind-8 store: the general preferences and the selected language.
    val sharedPreferences: SharedPreferences get() = this.target as SharedPreferences
    /**
     * Same object as sharedPreferences.
     */
    val preferences: SharedPreferences get() = sharedPreferences
    /**
     * Reads and writes the same key as selectedLanguage and setSelectedLanguage.
     */
    var language: String
        get() = selectedLanguage
        set(value) = setSelectedLanguage(value)
    fun saveLanguage(language: String?) = setSelectedLanguage(language)
    /** Stores the active payment id (sign-out writes an empty one). */
    fun save(paymentId: String) = setActivePaymentId(paymentId)
    /** Reads the stored text under [key] (null when absent). */
    suspend fun load(key: String?): String? = sharedPreferences.getString(key, null)

    /**
     * Read from the SUBSCRIBED_TOPICS key of the preferences held in target.
     */
    val subscribedTopics: Array<String>?
        get() {
            val prefs: SharedPreferences = this.target as SharedPreferences
            return com.google.gson.j_2().d(Array<String>::class.java, prefs.getString(SUBSCRIBED_TOPICS, null)) as Array<String>?
        }

    /**
     * Any exception, including a non-JSON body thrown from readResponse, becomes a failed result
     * coded REQUEST_FAILED. The disconnect here only runs when a connection was opened;
     * readResponse already disconnects on its own path.
     */
    fun doGet(urlString: String, headers: HashMap<String?, String?>): MonriHttpResult {
        var connection: HttpURLConnection? = null
        try {
            connection = openConnection2(1, urlString, headers)
            return readResponse(connection)
        } catch (exception: Exception) {
            if (connection != null) {
                connection.disconnect()
            }
            return MonriHttpResult.failed(
                MonriHttpException.create(
                    exception,
                    MonriHttpExceptionCode.REQUEST_FAILED
                )
            )
        }
    }

    /**
     * A setup error returns a failed result before anything is sent. Errors while streaming or
     * reading also disconnect before returning a failed result.
     */
    fun doPost(urlString: String, postBody: JSONObject, headers: HashMap<String?, String?>, chunkedStreamingMode: Boolean): MonriHttpResult {
        val connection: HttpURLConnection
        try {
            connection = URL(urlString).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doInput = true
            connection.doOutput = true
            connection.useCaches = false
            applyHeaders(connection, headers)
        } catch (exception: Exception) {
            return MonriHttpResult.failed(
                MonriHttpException.create(
                    exception, MonriHttpExceptionCode.REQUEST_FAILED
                )
            )
        }
        try {
            // A chunk length of 0 lets HttpURLConnection choose its default chunk size. Otherwise
            // the exact UTF-8 byte count is declared, so a body with one 'é' counts that character
            // as 2 bytes.
            if (chunkedStreamingMode) {
                connection.setChunkedStreamingMode(0)
            } else {
                val contentLength = postBody.toString().toByteArray(StandardCharsets.UTF_8).size
                connection.setFixedLengthStreamingMode(contentLength)
                connection.addRequestProperty(
                    "Content-Length", contentLength.toString()
                )
            }
            // The writer is closed on failure too, and the error is then rethrown to the outer
            // catch.
            val writer = OutputStreamWriter(connection.outputStream)
            try {
                writer.write(postBody.toString())
                writer.flush()
            } catch (throwable: Throwable) {
                writer.close()
                throw throwable
            }
            writer.close()
            return readResponse(connection)
        } catch (exception: Exception) {
            connection.disconnect()

            return MonriHttpResult.failed(
                MonriHttpException.create(
                    exception, MonriHttpExceptionCode.REQUEST_FAILED
                )
            )
        }
    }

    /**
     * Publishes the event to the event stream of the error store held in target.
     */
    fun reportError(event: com.google.firebase.messaging.v_2) {
        val error: Int = event.g as Int
        val errorStore: ErrorStore =
            (this.target as ErrorStore)
        errorStore.events.publish(event)
    }

    /**
     * Runs the insert through DbRunner. Any exception is logged under DATABASE_ERROR and not
     * rethrown, so callers cannot tell that a save failed.
     */
    suspend fun saveBankConfiguration(model: BankConfigurationModel) {
        try {
            val dao = this.target as BankConfigurationDao
            DbRunner.perform(dao.database, false, true, DaoBlock(5, dao, model))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    companion object {
        /**
         * Builds the request body {payment_method, transaction}. For google-pay, the data is the
         * token string from tokenizationData parsed as JSON; other types copy their data map as it
         * is. A missing or non-JSON token throws JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildPaymentJson(params: ConfirmPaymentParams): JSONObject {
            val paymentMethod: PaymentMethodParams = params.paymentMethod
            val type = paymentMethod.type
            val data: Map<String, String?> = paymentMethod.data

            val paymentMethodJson = JSONObject()
            paymentMethodJson.put("type", type)
            if (type == "google-pay") {
                val gPayPaymentData =
                    JSONObject(data.get("payment-method-data"))
                val tokenizationData: JSONObject = gPayPaymentData.getJSONObject("tokenizationData")
                paymentMethodJson.put(
                    "data",
                    JSONObject(tokenizationData.getString("token"))
                )
            } else {
                val paymentMethodDataJson = JSONObject()
                for (key in data.keys) {
                    paymentMethodDataJson.put(key, data.get(key))
                }
                paymentMethodJson.put("data", paymentMethodDataJson)
            }

            // Transaction options named 'meta.<key>', for keys in MetaKeys.names, move into a
            // nested meta object, and other keys stay where they are. Example: {amount=100,
            // meta.source=app}, with source listed, gives transaction {amount:100,
            // meta:{source:app}}.
            val options = params.transaction.data as Map<String, Any?>

            // Move the meta options into a separate object.
            val cleanOptions = HashMap<String, Any?>(options)

            val metaJson = JSONObject()
            for (key in MetaKeys.names as List<String>) {
                val metaKey = "meta.$key"
                if (options.containsKey(metaKey)) {
                    metaJson.put(key, options.get(metaKey))
                    cleanOptions.remove(metaKey)
                }
            }
            // meta is only added when at least one key moved.
            if (metaJson.length() > 0) {
                cleanOptions["meta"] = metaJson
            }

            val optionsJson = JSONObject()
            for (optionKey in cleanOptions.keys) {
                optionsJson.put(optionKey, cleanOptions.get(optionKey))
            }

            val jsonBody = JSONObject()
            jsonBody.put("payment_method", paymentMethodJson)
            jsonBody.put("transaction", optionsJson)

            return jsonBody
        }

        /**
         * Reads the whole body as JSON, from the input stream for a 2xx status or the error stream
         * otherwise. Success carries the JSON and the status; failure uses the body's message
         * field, or else the whole JSON text. The finally block disconnects the connection even
         * when reading or parsing throws.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readResponse(connection: HttpURLConnection): MonriHttpResult {
            try {
                val status: Int = connection.responseCode
                var stream: InputStream?
                if (status in 200..299) {
                    stream = connection.inputStream
                } else {
                    stream = connection.errorStream
                }

                val `in`: InputStream = BufferedInputStream((stream))
                val reader: BufferedReader =
                    BufferedReader(InputStreamReader(`in`))
                var responseLine: String?
                val builder: StringBuilder = StringBuilder()
                // Lines are joined again with '\n', so a body that is not a JSON object throws
                // JSONException to the caller.
                while ((reader.readLine().also { responseLine = it }) != null) {
                    builder.append(responseLine)
                    builder.append('\n')
                }
                val responseJson = JSONObject(builder.toString())

                if (status in 200..299) {
                    return MonriHttpResult.success(responseJson, connection.responseCode)
                } else {
                    var message: String
                    if (responseJson.has("message")) {
                        message = responseJson.getString("message")
                    } else {
                        message = responseJson.toString()
                    }
                    return MonriHttpResult.failed(
                        MonriHttpException.a(
                            message,
                            MonriHttpExceptionCode.REQUEST_FAILED
                        )
                    )
                }
            } finally {
                connection.disconnect()
            }
        }

        /**
         * Keys read and written only through the language and payment-id members above.
         */
        private const val ACTIVE_PAYMENT_ID: String = "ACTIVE_PAYMENT_ID"
        private const val SELECTED_LANGUAGE: String = "SELECTED_LANGUAGE"

        /**
         * Keys for the live filter written by setSelectedObreVo and for the topic list read by
         * subscribedTopics.
         */
        const val SELECTED_LIVE_FILTER: String = "SELECTED_LIVE_FILTER"
        const val SELECTED_LAST_LIVE_FILTER_BY_LEAGUE: String = "SELECTED_LAST_LIVE_FILTER_BY_LEAGUE"
        const val SELECTED_LAST_LIVE_FILTER_BY_TIME: String = "SELECTED_LAST_LIVE_FILTER_BY_TIME"
        const val SUBSCRIBED_TOPICS: String = "SUBSCRIBED_TOPICS"
    }
}
