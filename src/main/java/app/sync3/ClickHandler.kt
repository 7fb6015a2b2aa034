/*
 * Bundles many unrelated callbacks and factories behind one class, and each method reads the
 * shared target field and casts it to the type it needs, such as a ByteBuffer, a Parcel, an
 * AuthApi or a CancellableContinuation. The constructor used fixes target, and kind picks branches
 * in the Int-only constructor, build and toString, so an instance only serves the methods whose
 * cast matches what it was built with; other calls fail at the cast. The DataEncoder constructor
 * is the heaviest path: it walks a chain of encoder items from last to first and prepends each
 * item's codewords. It then adds codewords between modes, randomizes length-prefixed blocks and
 * pads to capacity, leaving a ByteArray in target. The suspend methods wrap remote or database
 * calls and return failure results instead of throwing.
 */
package app.sync3

import android.content.res.Resources
import android.graphics.Region
import android.os.Parcel
import android.util.Log

import androidx.camera.core.Logger

import be.evvaria.distribution.android.data.api.request.NewVersionRequest
import be.evvaria.meridianbet.core.room.model.TranslationModel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Response

import audio.AudioSpec
import audio.AudioSpecValue
import audioconfig.AudioChannelUtils
import audiodefaults.AudioDefaults
import auth.AuthApi
import builders.AudioFormatBuilder
import common.ObjectFactory
import connections.ConnectionPool
import crash.CrashContext
import crash.ReportSender
import cursor.CursorController
import datamatrix.DataEncoder
import datamatrix.DataMatrixChars
import descriptors.ArrayDescriptorFactory
import descriptors.DescriptorFactory
import editing.EditState
import encoders.EncodeListener
import encoders.FileEncoder
import encoders.StreamOptions
import errors.ThrowableWrapper
import executors.ExecutorHolder
import app.coroutine.CursorState
import hashing.DigestKeyUpdater
import literals.DescriptorEvent
import loader.ByteArrayPool
import loader.DecodeOptions
import loader.LoadRequest
import loader.ResourceCache
import loader.ResourceDecoder
import loader.ResourceFactory
import loader.ResourceLoader
import mapping.VersionResponseMapper
import names.DescriptorKey
import names.DescriptorRef
import network.RemoteService
import observable.ObservableState
import resource.CredentialNotAvailable
import resource.Success
import parsing.ResponseParser
import app.dispatch.ArrayPoolHelper
import providers.ValueProvider
import queries.StatementData
import casino.ui.RangeValuePair
import reading.ArrayValueVisitor
import repository.BatchQueryFunction
import app.database.SqlQueryFunction
import app.database.TicketDaoHolder
import responses.ResponseMapper
import results.ErrorDetail
import results.FailureResult
import roomutil.QueryRunner
import app.codec.StateMapper
import settings.AppSettings
import signals.CancelSignal
import sqlite.BoundQuery
import sqlite.QueryBinder
import state.FlagUtils
import units.BitMaskCodec
import units.DimensionValue
import util.StringFormatter
import verification.VerificationListener

class ClickHandler :
    ObjectFactory,
    DigestKeyUpdater,
    ValueProvider,
    OnCompleteListener<Any?>,
    SuccessContinuation<Any?, Void>,
    ResourceFactory,
    FileEncoder,
    VerificationListener,
    BoundQuery,
    DescriptorFactory,
    EncodeListener {
    /**
     * Branch selector read by the Int-only constructor, build and toString; the DataEncoder
     * constructor sets it to 13.
     */
    val kind: Int
    /**
     * The one collaborator that methods cast to their own expected type; the (kind, flag)
     * constructor leaves it null, so casting methods then fail.
     */
    var target: Any? = null

    // the third argument is not used
    constructor(kind: Int, target: Any?, input: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The flag is ignored and target stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // creates the default target for the given kind
    constructor(kind: Int) {
        this.kind = kind
        // Kind 29 gives the 8-byte buffer that updateDigest needs for one Long. Any unlisted kind,
        // including 16, gets the ByteArrayPool that build casts for kind 16.
        when (kind) {
            19 -> target = FlagUtils.newState(false)
            23 -> target = Region()
            27 -> target = AtomicInteger(0)
            29 -> target = ByteBuffer.allocate(8)
            else -> target = ByteArrayPool(7)
        }
    }

    /**
     * Encodes the chain ending at encoder into codewords and stores them in target as a ByteArray.
     * Bytes are only ever prepended, so the chain is walked from its last item back through
     * previous, and the finished list still reads first to last.
     */
    constructor(encoder: DataEncoder) {
        kind = 13
        val input = encoder.input
        val buffer = ArrayList<Byte>()
        val chunks = ArrayList<Int>()
        val compressedBytes = ArrayList<Int>()
        var totalLength = 0
        val mode = encoder.mode
        // This is added before any other bytes, so it ends up last in the buffer, after the final
        // item's codewords.
        if ((mode == 2 || mode == 3 || mode == 4) && encoder.endMode() != 1) {
            val escapedByte = byteArrayOf(-2)
            totalLength += prependBytes(escapedByte, buffer)
        }

        var encoderItem: DataEncoder? = encoder
        while (encoderItem != null) {
            val nextEncoderItem = encoderItem.previous
            val mode = encoderItem.mode
            val len = encoderItem.characterLength
            var start = encoderItem.fromPosition
            val content = encoderItem.input
            val exp = content.fnc1Char
            // Picks codewords by the ordinal of the item's mode; start is a local copy, so
            // advancing it never changes the item.
            val modeBytes = when (StringFormatter.ordinalOf(mode)) {
                0 -> if (content.isEci(start)) {
                    // ECI takes two codewords: the fixed prefix, then the ECI value plus one.
                    byteArrayOf(-15, (content.eciValue(start) + 1).toByte())
                } else if (DataMatrixChars.isExtendedAscii(content.charAt(start), exp)) {
                    // Extended characters take a prefix codeword followed by the character code
                    // minus 127; for example, code 200 gives 73.
                    byteArrayOf(-21, (content.charAt(start).code - 127).toByte())
                } else if (len == 2) {
                    // two digits packed into one codeword
                    val tens = (content.charAt(start).code - 48) * 10
                    start++
                    byteArrayOf((content.charAt(start).code + tens + 82).toByte())
                } else if (content.isFnc1(start)) {
                    byteArrayOf(-24)
                } else {
                    // Plain characters are stored as code plus one, so 'A' (65) becomes 66.
                    byteArrayOf((content.charAt(start).code + 1).toByte())
                }

                // Modes 1 and 2 share c40Words and differ only in its boolean argument.
                1 -> encoderItem.c40Words(exp, true)
                2 -> encoderItem.c40Words(exp, false)
                3 -> {
                    // Every three characters pack into two bytes and any remainder is dropped; for
                    // example, len 7 gives 4 bytes from six characters.
                    val byteLength = (len / 3) * 2
                    ByteArray(byteLength).also { ba ->
                        for (k in ba.indices step 2) {
                            val d = (k / 2) * 3 + start
                            DataEncoder.packX12(
                                ba,
                                k,
                                DataEncoder.x12Value(content.charAt(d)),
                                DataEncoder.x12Value(content.charAt(d + 1)),
                                DataEncoder.x12Value(content.charAt(d + 2))
                            )
                        }
                    }
                }

                4 -> {
                    // Four six-bit values fill three bytes, so len 5 rounds up to 2 groups and 6
                    // bytes.
                    val groups = ceil(len / 4.0).toInt()
                    ByteArray(groups * 3).also { ba ->
                        val n = min(
                            len + start - 1,
                            content.codes.size - 1
                        )
                        var offset = 0
                        while (offset < groups * 3) {
                            val charArray = IntArray(4)
                            for (i in 0..3) {
                                if (start <= n) {
                                    charArray[i] = content.charAt(start).code and 63
                                    ++start
                                } else charArray[i] = if (start == n + 1) 31 else 0
                            }
                            // Packs the four values big-endian into 24 bits, which the next lines
                            // split into three bytes.
                            val data = charArray[0] shl 18 or (charArray[1] shl 12) or (charArray[2] shl 6) or charArray[3]
                            ba[offset] = (data shr 16 and 255).toByte()
                            ba[offset + 1] = (data shr 8 and 255).toByte()
                            ba[offset + 2] = (data and 255).toByte()
                            offset += 3
                        }
                    }
                }

                // Mode 5 copies the character code as one byte and keeps only its low eight bits.
                5 -> byteArrayOf(content.charAt(start).code.toByte())
                else -> ByteArray(0)
            }
            // totalLength counts the current run's bytes until a mode change resets it.
            totalLength += prependBytes(modeBytes, buffer)
            // A run ends when the chain ends or the next item's mode differs; only then are length
            // headers and switch codewords added.
            if (nextEncoderItem == null || nextEncoderItem.mode != mode) {
                if (mode == 6) {
                    // Mode 6 runs get a length header of one byte up to 249, or else two bytes;
                    // 300 gives 250 then 50. The header counts toward totalLength because
                    // randomization covers it too.
                    if (totalLength <= 249) {
                        buffer.add(0, totalLength.toByte())
                        ++totalLength
                    } else {
                        buffer.add(0, (totalLength % 250).toByte())
                        buffer.add(0, (totalLength / 250 + 249).toByte())
                        totalLength += 2
                    }
                    // Records the buffer size at this point. After all later prepends, the final
                    // size minus this value is the header's index, which the randomization loop
                    // starts from.
                    chunks.add(buffer.size)
                    compressedBytes.add(totalLength)
                }
                // The end of the chain is treated as endMode 1.
                val nextMode = StringFormatter.ordinalOf(nextEncoderItem?.endMode() ?: 1)
                // latch (with leading 254) or unlatch codewords between modes
                val modeBytes = when (nextMode) {
                    // These codewords are prepended after the run's own bytes, so they land in
                    // front of the run. For next ordinals 1 to 3 they are written only when the
                    // modes differ, with 254 first and then a code chosen by the current mode's
                    // ordinal.
                    1, 2, 3 -> {
                        if (mode != (nextEncoderItem?.endMode() ?: 1)) {
                            when (StringFormatter.ordinalOf(mode)) {
                                0 -> byteArrayOf(-2)
                                1 -> byteArrayOf(-2, -26)
                                2 -> byteArrayOf(-2, -17)
                                3 -> byteArrayOf(-2, -18)
                                4 -> byteArrayOf(-2, -16)
                                5 -> byteArrayOf(-2, -25)
                                else -> ByteArray(0)
                            }
                        } else {
                            ByteArray(0)
                        }
                    }

                    // For next ordinals 0 and 5 the code is written without a leading 254, whether
                    // or not the modes match.
                    0, 5 -> when (StringFormatter.ordinalOf(mode)) {
                        1 -> byteArrayOf(-26)
                        2 -> byteArrayOf(-17)
                        3 -> byteArrayOf(-18)
                        4 -> byteArrayOf(-16)
                        5 -> byteArrayOf(-25)
                        else -> ByteArray(0)
                    }

                    else -> ByteArray(0)
                }
                prependBytes(modeBytes, buffer)
                totalLength = 0
            }
            encoderItem = nextEncoderItem
        }
        // These are prepended after the whole chain, so they sit at the front, and the codeword
        // added below goes before them.
        when (input.macroId) {
            5 -> prependBytes(byteArrayOf(-20), buffer)
            6 -> prependBytes(byteArrayOf(-19), buffer)
            else -> {}
        }
        if (input.fnc1Char > 0) {
            prependBytes(byteArrayOf(-24), buffer)
        }
        // Randomizes each mode-6 run in place, header included. Each byte gets (149 × (pos + 1))
        // mod 255 + 1 added and wraps past 255; at pos 0 the addend is 150, so 5 becomes 155 and
        // 200 becomes 94.
        for (i in chunks.indices) {
            var pos = buffer.size - (chunks[i]).toInt()
            for (j in 0 until (compressedBytes[i]).toInt()) {
                val old = buffer[pos].toInt() and 255
                var new = old + 149 * (pos + 1) % 255 + 1
                if (new > 255) {
                    new -= 256
                }
                buffer[pos] = new.toByte()
                ++pos
            }
        }
        // capacityFor sets the target length. The first pad byte is a fixed 129 (-127 signed), and
        // the loop below produces the rest.
        val size = encoder.capacityFor(buffer.size)
        if (buffer.size < size) {
            buffer.add(-127)
        }
        // pad with randomized filler codewords
        while (buffer.size < size) {
            // At size 10, i is 1639 mod 253 = 121 and the filler is 251. When i + 130 would pass
            // 254, the value wraps to i - 124.
            val i = 149 * (buffer.size + 1) % 253
            val plus = i + 130
            val fill = if (plus > 254) {
                i - 124
            } else {
                i + 130
            }
            buffer.add(fill.toByte())
        }
        // Copies the list into a primitive array, which becomes target.
        val content = ByteArray(buffer.size)
        for (i in content.indices) {
            content[i] = buffer[i]
        }
        target = content
    }

    /**
     * Kind 16 wraps the ByteArrayPool that the Int-only constructor creates for unlisted kinds;
     * every other kind expects target to be Resources.
     */
    override fun build(request: LoadRequest): ResourceLoader =
        when (kind) {
            16 -> ResourceCache(target as ByteArrayPool, 1)
            else -> ResourceDecoder(target as Resources, DecodeOptions.defaultOptions)
        }

    /**
     * Feeds the key to the digest, then the Long as eight big-endian bytes, which is ByteBuffer's
     * default order.
     */
    override fun updateDigest(
        keyBytes: ByteArray,
        value: Any,
        digest: MessageDigest,
    ) {
        val data = value as Long
        digest.update(keyBytes)
        val byteBuffer = target as ByteBuffer
        // The shared 8-byte buffer is locked so concurrent calls cannot interleave. The position
        // is reset because putLong advances it, and a second put at position 8 would overflow.
        synchronized(byteBuffer) {
            byteBuffer.position(0)
            digest.update(byteBuffer.putLong(data).array())
        }
    }

    override fun onEnd() {
    }

    /**
     * Binding indexes match array indexes starting from 1, so slot 0 of every array is never read,
     * and unknown type codes leave that index unbound.
     */
    override fun bindTo(binder: QueryBinder) {
        val statementData = target as StatementData
        val argCount = statementData.argTypes.size
        for (i in 1 until argCount) {
            when (statementData.argTypes[i]) {
                1 -> binder.bindLong(i, statementData.longArgs[i])
                2 -> binder.bindDouble(i, statementData.doubleArgs[i])
                3 -> binder.bindString(i, statementData.stringArgs[i])
                4 -> binder.bindBlob(i, statementData.blobArgs[i])
                5 -> binder.bindNull(i)
                else -> { /* ignore */
                }
            }
        }
    }

    /**
     * Expects the pair in target to hold a ConnectionPool first and an ExecutorHolder second.
     */
    override fun create(): Any {
        val parser = target as RangeValuePair
        return ResponseParser(
            parser.first as ConnectionPool,
            parser.second as ExecutorHolder
        )
    }

    /**
     * Copies the stream to the file through a 64 KiB buffer borrowed from the pool in target.
     */
    override fun encodeStreamToFile(
        data: Any,
        file: File,
        options: StreamOptions,
    ): Boolean {
        val input = data as InputStream
        val pool = target as ArrayPoolHelper
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray

        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            var bytesRead: Int
            while ((input.read(buffer).also { bytesRead = it }) != -1) {
                output.write(buffer, 0, bytesRead)
            }
            // Closing inside try means a failure while closing also counts as failure; success is
            // set only after close returns.
            output.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag; either way the method returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closes again on the error path and ignores errors from the repeat close. The buffer
            // returns to the pool on every path, and the input stream is left open.
            try {
                output?.close()
            } catch (ignored: IOException) {
            }
            pool.put(buffer)
        }
        return success
    }

    override fun onChanged(
        key: DescriptorKey,
        event: DescriptorEvent,
    ) {
    }

    suspend fun fetchVersion(
        currentVersion: String,
        isOptional: Int,
    ): Any {
        // Any Exception, including a wrong target type, becomes a FailureResult instead of
        // propagating.
        return try {
            val remoteService = target as RemoteService
            val response = remoteService.requestNewVersion(NewVersionRequest(currentVersion, isOptional))
            VersionResponseMapper(response as Response<*>).toVersionResult()
        } catch (e: Exception) {
            FailureResult(
                ErrorDetail(e)
            )
        }
    }

    override fun showToast(message: String?) {
        com.bumptech.glide.c_2.G(target as IMVerificationActivity, message)
    }

    override fun get(): Any {
        // A channel count of -1 falls back to 1 and the auto sample-rate range falls back to 44100
        // Hz. Otherwise selectSampleRate picks a rate, with the range's upper bound as the
        // preferred value.
        val spec = target as AudioSpec
        val encoding = AudioChannelUtils.resolveSource(spec)
        val bytesPerFrame = AudioChannelUtils.resolveFormat(spec)
        val specValue = spec as AudioSpecValue
        var channelCount = specValue.channelCount
        if (channelCount == -1) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1")
            channelCount = 1
        } else {
            Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: $channelCount")
        }
        val sampleRateRange = specValue.sampleRateRange
        val sampleRate: Int
        if (AudioSpec.autoSampleRateRange == sampleRateRange) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz")
            sampleRate = 44100
        } else {
            sampleRate = AudioChannelUtils.selectSampleRate(
                sampleRateRange,
                channelCount,
                bytesPerFrame,
                sampleRateRange.upper as Int
            )
            Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: $sampleRate" + "Hz")
        }

        val defaults = AudioDefaults.supported
        val builder = AudioFormatBuilder(5, false)
        // Each field is first reset to -1 and then overwritten, so the built format carries the
        // resolved values.
        val unset: Int = -1
        builder.source = unset
        builder.sampleRate = unset
        builder.channelCount = unset
        builder.format = unset
        builder.source = encoding
        builder.format = bytesPerFrame
        builder.channelCount = channelCount
        builder.sampleRate = sampleRate
        return builder.build()
    }

    /**
     * Includes slot 0, since this is the size of the same array that bindTo walks from index 1.
     */
    override fun getArgCount(): Int = (target as StatementData).argTypes.size

    override fun getSql(): String = (target as StatementData).sql

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    override fun onTransition(
        key: DescriptorKey,
        ref: DescriptorRef,
        entry: DescriptorKey,
    ) {
    }

    /**
     * Writes a tag byte of 0, 1 or 2 when the unit type matches 0, 2^32 or 2^33. The float amount
     * follows whenever the unit type is not 0, so an unmatched unit type writes tag 0 and then the
     * amount.
     */
    fun writeNumber(number: Long) {
        val valueOf = DimensionValue.unitType(number)
        val i = if (BitMaskCodec.matches(valueOf, 0L)) {
            0
        } else if (BitMaskCodec.matches(valueOf, 4294967296L)) {
            1
        } else if (BitMaskCodec.matches(valueOf, 8589934592L)) {
            2
        } else {
            0
        }
        writeByte2(i.toByte())
        if (!BitMaskCodec.matches(DimensionValue.unitType(number), 0L)) {
            writeFloat2(DimensionValue.amount(number))
        }
    }

    /**
     * For example, 0x25 has low bits 37 and is sent as 0x24, while 0x4A has low bits 10 and is
     * sent unchanged; bits above the low six are kept either way.
     */
    fun writeLong2(value: Long) {
        val mask = 63L
        val masked = value and mask
        // unsigned check whether the low six bits are at least 16; if so they are decremented
        val opposite = Long.MIN_VALUE xor masked
        // The bound is Long.MIN_VALUE + 16.
        val send = if (opposite.compareTo(-9223372036854775792L) >= 0) {
            masked - 1L or (value and mask.inv())
        } else {
            value
        }
        (target as Parcel).writeLong(send)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTranslations(): Any =
        try {
            // Maps every TranslationModel row to its key and translation. Duplicate keys keep the
            // last row, and any Throwable yields an empty map.
            val database = target as TicketDaoHolder
            (QueryRunner.perform(
                database.db,
                true,
                false,
                SqlQueryFunction(10)
            ) as Iterable<TranslationModel>).map { model ->
                Pair(
                    model.key,
                    model.translation
                )
            }.toMap()
        } catch (e: Throwable) {
            HashMap<String, String>()
        }


    suspend fun submitVerification(
        verificationRequestId: String,
        hash: String,
        pinCode: String,
        deviceType: String,
        isBiometricallyAuthenticated: String,
        firebaseId: String,
    ): Any {
        // Any Exception, including a wrong target type, becomes CredentialNotAvailable; a response
        // is mapped with ResponseMapper and 17.
        return try {
            val response =
                (target as AuthApi).verify(
                    verificationRequestId,
                    hash,
                    pinCode,
                    deviceType,
                    isBiometricallyAuthenticated,
                    firebaseId
                )
            ResponseMapper(response as Response<*>, 17).toResult()
        } catch (e: Exception) {
            CredentialNotAvailable(ThrowableWrapper(e))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val continuation = target as CancellableContinuation<Any?>
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun findFactory(key: DescriptorKey): ArrayDescriptorFactory? {
        // Only the identifier "b" gets a factory, an ArrayValueVisitor bound to this handler.
        if ("b" == key.identifier()) {
            return ArrayValueVisitor(this, 2)
        }
        return null
    }

    suspend fun submitCode(
        secretKey: String,
        clientAuthId: String,
        supportedVerificationType: String,
    ): Any {
        // Same shape as submitVerification: the AuthApi response goes through ResponseMapper with
        // 17, and exceptions become CredentialNotAvailable.
        return try {
            val response =
                (target as AuthApi).sendCode(
                    secretKey,
                    clientAuthId,
                    supportedVerificationType
                )
            ResponseMapper(response as Response<*>, 17).toResult()
        } catch (e: Exception) {
            CredentialNotAvailable(ThrowableWrapper(e))
        }
    }

    override fun findRequestFactory(
        classRef: DescriptorRef,
        key: DescriptorKey,
    ): DescriptorFactory? = null

    suspend fun sendRequest(
        clientId: String,
        deviceId: String,
        redirectUri: String,
    ): Any {
        // Same shape as submitCode, calling authorize instead.
        return try {
            val response =
                (target as AuthApi).authorize(
                    clientId,
                    deviceId,
                    redirectUri
                )
            ResponseMapper(response as Response<*>, 17).toResult()
        } catch (e: Exception) {
            CredentialNotAvailable(ThrowableWrapper(e))
        }
    }

    fun clear() {
    }

    override fun then(result: Any?): Task<Void> {
        val appSettings = result as AppSettings?
        val value = ((target as CrashContext).reportSender)
        // Null settings log a warning and return a completed task with a null result, so nothing
        // is sent. Otherwise the returned task completes only when both collecting pending reports
        // and uploading on the disk executor finish.
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(
            ReportSender.collectPending(value),
            (value.uploader).sendReports((value.workers).diskExecutor, null)
        )
    }

    override fun toString(): String {
        when (kind) {
            // Prints the state followed by the key set of its member map; lazyMembers is invoked
            // on every call.
            22 -> {
                val state = target as ObservableState
                val text = state.toString()
                val members = state.lazyMembers.invoke() as Map<*, *>
                val ks = members.keys
                return "$text: $ks"
            }
            else -> return super.toString()
        }
    }

    suspend fun syncBatch(partnerTickets: List<Any>): Any {
        return try {
            val holder = target as TicketDaoHolder
            // Wraps the query result in Success; any Exception becomes CredentialNotAvailable.
            val result = QueryRunner.perform(
                holder.db,
                false,
                true,
                BatchQueryFunction(10, holder, partnerTickets)
            )
            Success(
                result, 2
            )
        } catch (e: Exception) {
            CredentialNotAvailable(ThrowableWrapper(e))
        }
    }

    fun updateCursor(
        state: EditState,
        animationDuration: Long,
        isCursorVisibilityForced: Boolean,
        adjustment: CancelSignal?,
    ) {
        val controller = target as CursorController
        // Recomputes the selection for the new edit state, then shows cursor handles when it is
        // collapsed and selection handles otherwise.
        controller.updateHandleState(
            if (StateMapper.isCollapsed(CursorController.computeSelection(controller, state, animationDuration, isCursorVisibilityForced, false, adjustment, false))) {
                CursorState.Cursor
            } else {
                CursorState.Selection
            }
        )
    }

    override fun onEvent(
        key: DescriptorKey,
        value: Any?,
    ) {
    }

    companion object {
        // inserts the bytes at the front of the list, keeping their order
        @JvmStatic
        fun prependBytes(bytes: ByteArray, list: ArrayList<Byte>): Int {
            // Walking back to front keeps the order, so [1, 2] into [9] gives [1, 2, 9]. The count
            // is returned for callers that add it to running lengths, and each insert shifts the
            // whole list.
            for (i in bytes.size - 1 downTo 0) {
                list.add(0, bytes[i])
            }
            return bytes.size
        }
    }
}
