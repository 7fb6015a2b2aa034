/*
 * Static helpers sit in the companion of an abstract class whose instances differ only by an
 * integer type. They cover focus-search geometry on rectangles, JSON and query-string parsing,
 * validation of collection endpoint configuration, packing of floats into Long words, file and
 * preference cleanup, and three Compose functions. The geometry helpers build on one another:
 * isBetterCandidate calls isOverlappingInDirection and getGapInDirection. Endpoint parsing runs
 * through parseEndpointConfig, then parseEndpoints, then isValidCollectionUrl, and query parsing
 * runs through parseUrlQuery into parseQuery. The Compose functions follow one order: open a
 * group, build dirty bits, either skip or run the body, then store a restart lambda in the scope
 * from composer.s(). Besides the composer, the only shared state touched is the text of
 * DebugLog.instance, which openLink appends to.
 */
package com.bumptech.glide

import app.dispatch.m0_2
import app.dispatch.r_2
import kotlinx.coroutines.CoroutineScope as h0_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.translation.ViewTranslationResponse
import android.webkit.URLUtil
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import aw.CollectionEndpoint
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import app.casino2.CasinoDispatchLambda
import com.google.android.gms.internal.measurement.d5
import com.google.android.gms.internal.measurement.m4_2
import com.google.firebase.messaging.v_2
import state.Event2
import resource.Success
import app.sync3.m1_2
import app.sync3.n0_2
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.regex.Pattern
import app.casino3.CallbackLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.reflect.KProperty0
import n1.j2_2
import n2.s_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import s0.g1_2
import s0.j1_2
import s1.a0_2
import s1.a1_2
import s1.c1_2
import s1.k0_2
import s1.p2_2
import s1.x_2
import t30.e0_2
import t30.w_2
import app.viewmodel2.FavouritesViewModel
import v0.r0_2
import y0.o1_2
import y0.z0_2
import zu.DebugLog

/**
 * Subclasses must supply describe(), and the type value chooses how toString and hashCode behave.
 */
abstract class OraUtils(
    @JvmField val type: Int,
) {
    companion object {
        const val DEFAULT_FLAG_A = 0

        const val DEFAULT_FLAG_B = 0

        const val DEFAULT_FLAG_C = 0

        const val DEFAULT_FLAG_D = 0

        /**
         * Only null and the exact empty string count as empty, so a value of spaces returns false.
         */
        @JvmStatic
        fun isEmpty(value: String?): Boolean {
            return value == null || value == ""
        }

        /**
         * MalformedURLException is caught and gives false, and URL(null) also raises it, so null
         * input is reported as invalid rather than thrown.
         */
        @JvmStatic
        fun isValidCollectionUrl(value: String?): Boolean {
            try {
                val url = URL(value)
                if (url.protocol.lowercase(Locale.ENGLISH).startsWith("http") && url.path.startsWith("/v")) {
                    return true
                }
            } catch (e: MalformedURLException) {
                // not a URL, reported as invalid below
            }
            return false
        }

        /**
         * Finds the distance along the direction from the leading edge of rect1 to rect2, never negative.
         */
        @JvmStatic
        fun getGapInDirection(direction: Int, rect1: Rect?, rect2: Rect?): Int =
            when (direction) {
                // Example for FOCUS_UP: rect1.top 100 and rect2.bottom 80 give 20. If rect2.bottom
                // were 130, the rectangles overlap vertically, and max clamps -30 to 0.
                View.FOCUS_UP -> Integer.max(0, rect1!!.top - rect2!!.bottom)
                View.FOCUS_DOWN -> Integer.max(0, rect2!!.top - rect1!!.bottom)
                View.FOCUS_LEFT -> Integer.max(0, rect1!!.left - rect2!!.right)
                View.FOCUS_RIGHT -> Integer.max(0, rect2!!.left - rect1!!.right)
                else -> throw IllegalArgumentException(
                    ("direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."),
                )
            }

        /**
         * A failure partway leaves the entries already put in the object, and that partial object
         * is returned.
         */
        @JvmStatic
        fun mapToJson(map: Map<*, *>): JSONObject {
            val json = JSONObject()
            try {
                for (entry in map.entries) {
                    // A key that is not a String causes a ClassCastException, which the
                    // RuntimeException branch logs, so the loop stops at that entry instead of
                    // throwing.
                    json.put(entry.key as String, entry.value)
                }
            } catch (e: JSONException) {
                Log.e("ORAUtils", "JSONException: Unable to convert events to JSON: ", e)
            } catch (e: RuntimeException) {
                Log.e("ORAUtils", "RuntimeException: Unable to convert events to JSON: ", e)
            }
            return json
        }

        /**
         * Distance between the centers of the two rectangles on the axis across the direction.
         */
        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, rect1: Rect, rect2: Rect): Int {
            // FOCUS_UP and FOCUS_DOWN compare horizontal centers; FOCUS_LEFT and FOCUS_RIGHT
            // compare vertical centers. Example for FOCUS_UP: rect1 left 0 width 100 gives center
            // 50, rect2 left 80 width 40 gives center 100, so the result is 50. Integer division
            // drops half pixels.
            return when (direction) {
                View.FOCUS_UP,
                View.FOCUS_DOWN,
                -> abs((rect1.left + rect1.width() / 2) - (rect2.left + rect2.width() / 2))
                View.FOCUS_LEFT,
                View.FOCUS_RIGHT,
                -> abs((rect1.top + rect1.height() / 2) - (rect2.top + rect2.height() / 2))
                else -> throw IllegalArgumentException(
                    "direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
                )
            }
        }

        /**
         * Passes through a NaN alpha or an alpha of 1 or more without touching the color.
         */
        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                // Only alphas below 1 reach here: the value from s_2.d(color) is scaled by alpha
                // and recombined with the color through s_2.b.
                return s_2.b(s_2.d(color) * alpha, color)
            }
            return color
        }

        /**
         * Logs each link to DebugLog before the intent is sent, so the log holds the attempt even
         * when startActivity fails.
         */
        @JvmStatic
        fun openLink(activity: Activity, url: String?) {
            try {
                val log = DebugLog.instance
                log.text = log.text + "openLink: " + url + " \n"
                // No chooser or flags are set. If startActivity throws, for example because no app
                // handles the URI, the message is appended to DebugLog and the call returns
                // normally.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            } catch (e: Exception) {
                val log = DebugLog.instance
                log.text = log.text + "error : " + e.message + " \n"
            }
        }

        // Puts the raw float bits into the low word of the packed type value.
        @JvmStatic
        fun packTextUnit(value: Float, type: Long): Long {
            // The mask is needed because toLong sign-extends. -1f has raw bits 0xBF800000, which
            // would widen to 0xFFFFFFFFBF800000 and overwrite the type bits, so the mask keeps
            // only 0xBF800000. The type argument should have an empty low word, or its bits merge
            // with the float.
            return type or (value.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Returns true only when the file and everything under it were removed, and returns false
         * for null.
         */
        @JvmStatic
        fun deleteRecursively(file: File?): Boolean {
            if (file == null) {
                return false
            }
            val deleted: Boolean
            if (file.isDirectory) {
                val files = file.listFiles()
                var allDeleted = true
                for (child in files) {
                    // The recursive call comes before && so a failed child does not short-circuit
                    // deletion of its siblings. Every child is attempted, and one failure makes
                    // the result false.
                    allDeleted = deleteRecursively(child) && allDeleted
                }
                deleted = allDeleted
            } else {
                deleted = true
            }
            // The directory is deleted last because File.delete fails on a directory that still
            // has entries.
            return deleted && file.delete()
        }

        /**
         * Samples the image through the perspective transform into a grid of the given size.
         */
        @JvmStatic
        @Throws(ws.i::class)
        fun sampleGrid(image: dt.b_2, dimensionX: Int, dimensionY: Int, transform: dt.j_2): dt.b_2 {
            // The result has one bit per grid cell. Each cell's center is mapped through the
            // transform, and the image is read at the mapped point.
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw ws.i.a()
            }
            val bits = dt.b_2(dimensionX, dimensionY)
            // The points array holds x,y pairs for one row. For example, dimensionX 3 gives 6
            // floats, and x/2 is integer division, so the x coordinates become 0.5, 1.5 and 2.5,
            // each paired with the row's center y + 0.5.
            val max = dimensionX * 2
            val points = FloatArray(max)
            for (y in 0 until dimensionY) {
                val rowCenter = y + 0.5f
                var x = 0
                while (x < max) {
                    points[x] = x / 2 + 0.5f
                    points[x + 1] = rowCenter
                    x += 2
                }
                val ta = transform.a
                val tb = transform.b
                val tc = transform.c
                val td = transform.d
                val te = transform.e
                val tf = transform.f
                val tg = transform.g
                val th = transform.h
                val ti = transform.i
                val last = max - 1
                var offset = 0
                while (offset < last) {
                    val px = points[offset]
                    val py = points[offset + 1]
                    // Applies a projective transform in place. Each point becomes ((ta·x + td·y +
                    // tg) / d, (tb·x + te·y + th) / d), where d = tc·x + tf·y + ti.
                    val denominator = tf * py + tc * px + ti
                    points[offset] = (td * py + ta * px + tg) / denominator
                    points[offset + 1] = (py * te + px * tb + th) / denominator
                    offset += 2
                }
                val width = image.d
                val height = image.e

                // Points just outside the image are moved back onto its edge, from the start of the row.
                var nudged = true
                // A point whose truncated coordinate is -1, or exactly width or height, is snapped
                // onto the edge. Anything further out throws the exception from ws.i.a(). The scan
                // stops at the first point needing no snap.
                offset = 0
                while (offset < last && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw ws.i.a()
                    }
                    // Any in-range x clears nudged, but a snapped y sets it again. So the scan
                    // continues while the last point checked needed any correction.
                    if (px == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (px != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset += 2
                }

                // Same from the end of the row.
                nudged = true
                offset = max - 2
                while (offset >= 0 && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw ws.i.a()
                    }
                    if (px == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (px != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }

                // Points left unchecked by both scans can still fall outside the image. An
                // ArrayIndexOutOfBoundsException from image.b is therefore turned into the same
                // exception as the bound checks.
                x = 0
                while (x < max) {
                    try {
                        if (image.b(points[x].toInt(), points[x + 1].toInt())) {
                            bits.f(x / 2, y)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw ws.i.a()
                    }
                    x += 2
                }
            }
            return bits
        }

        // Subtracts the amount from both packed floats, clamping each at zero.
        @JvmStatic
        fun insetPacked(amount: Float, packed: Long): Long {
            // The high word is the first float and the low word the second. Example: floats 10 and
            // 3 with amount 5 give 5 and 0, because the second float clamps at zero instead of
            // going negative.
            val first = Math.max(0.0f, Float.fromBits((packed shr 32).toInt()) - amount)
            val second = Math.max(0.0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Blocks the calling thread and delivers items on it. Items arrive through the queue
         * wrapped by dz.f_2, and each one is passed to kz.k_2.b with the observer. The loop ends
         * when that call returns true, or when the blocking observer is disposed.
         */
        @JvmStatic
        fun blockingSubscribe(source: wy.i, observer: wy.n_2) {
            val queue = LinkedBlockingQueue<Any>()
            val blockingObserver = dz.f_2(queue)
            observer.onSubscribe(blockingObserver)
            source.subscribe(blockingObserver)
            var item: Any?
            do {
                // Disposal is checked before waiting and again after, so a dispose that happens
                // while the thread is blocked in take still ends the loop.
                val current = blockingObserver.get()
                val disposed = az.b_2.DISPOSED
                if (current === disposed) {
                    return
                }
                // poll tries without blocking first. take waits only when the queue is empty, and
                // if that wait is interrupted, the subscription is disposed and the observer gets
                // onError with the InterruptedException.
                item = queue.poll()
                if (item == null) {
                    try {
                        item = queue.take()
                    } catch (e: InterruptedException) {
                        blockingObserver.dispose()
                        observer.onError(e)
                        return
                    }
                }
                if (blockingObserver.get() === disposed) {
                    return
                }
            } while (source !== dz.f_2.e && !kz.k_2.b(item, observer))
        }

        /**
         * Marks such as "?" are stripped from the serial name, so nullability is decided only by
         * descriptor.b() choosing the *_NULLABLE variant. Names not matched fall to UNKNOWN.
         */
        @JvmStatic
        fun navTypeFor(descriptor: n30.g_2): y8.f_2 {
            val name = descriptor.h().replace("?", "")
            // The kind check comes before any name check, so every descriptor of that kind maps to
            // ENUM or ENUM_NULLABLE whatever its name.
            if (descriptor.kind == n30.k_2.f) {
                if (descriptor.b()) {
                    return y8.f_2.ENUM_NULLABLE
                }
                return y8.f_2.ENUM
            }
            if (name == "kotlin.Int") {
                if (descriptor.b()) {
                    return y8.f_2.INT_NULLABLE
                }
                return y8.f_2.INT
            }
            if (name == "kotlin.Boolean") {
                if (descriptor.b()) {
                    return y8.f_2.BOOL_NULLABLE
                }
                return y8.f_2.BOOL
            }
            if (name == "kotlin.Double") {
                if (descriptor.b()) {
                    return y8.f_2.DOUBLE_NULLABLE
                }
                return y8.f_2.DOUBLE
            }
            if (name == "kotlin.Float") {
                if (descriptor.b()) {
                    return y8.f_2.FLOAT_NULLABLE
                }
                return y8.f_2.FLOAT
            }
            if (name == "kotlin.Long") {
                if (descriptor.b()) {
                    return y8.f_2.LONG_NULLABLE
                }
                return y8.f_2.LONG
            }
            if (name == "kotlin.String") {
                if (descriptor.b()) {
                    return y8.f_2.STRING_NULLABLE
                }
                return y8.f_2.STRING
            }
            // Array names map to one value each, and descriptor.b() is not consulted for them.
            if (name == "kotlin.IntArray") {
                return y8.f_2.INT_ARRAY
            }
            if (name == "kotlin.DoubleArray") {
                return y8.f_2.DOUBLE_ARRAY
            }
            if (name == "kotlin.BooleanArray") {
                return y8.f_2.BOOL_ARRAY
            }
            if (name == "kotlin.FloatArray") {
                return y8.f_2.FLOAT_ARRAY
            }
            if (name == "kotlin.LongArray") {
                return y8.f_2.LONG_ARRAY
            }
            if (name == "kotlin.Array") {
                return y8.f_2.ARRAY
            }
            // The match is by prefix, so any name beginning with "kotlin.collections.ArrayList"
            // maps to LIST.
            if (name.startsWith("kotlin.collections.ArrayList")) {
                return y8.f_2.LIST
            }
            return y8.f_2.UNKNOWN
        }

        /**
         * Converts recursively together with jsonObjectToMap, so nested arrays become ArrayLists
         * and nested objects become HashMaps at any depth. Element order is kept.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            var index = 0
            while (index < array.length()) {
                var value = array.get(index)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
                index++
            }
            return list
        }

        /**
         * Values other than arrays and objects, including JSONObject.NULL, are stored as they are.
         * Keys come from json.keys(), and their order is lost in the HashMap.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(json: JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                var value = json.get(key)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                map.put(key, value)
            }
            return map
        }

        // XORs every readable segment of the cursor with the repeating key.
        @JvmStatic
        fun toggleMask(cursor: l40.e_2, key: ByteArray) {
            // The key index runs across all segments, so the key keeps repeating where the
            // previous segment stopped instead of restarting. An empty key makes the % below throw
            // ArithmeticException as soon as there is a byte to change.
            val keyLength = key.size
            var keyIndex = 0
            var offset: Long
            do {
                val data = cursor.h
                var start = cursor.i
                val end = cursor.j
                if (data != null) {
                    while (start < end) {
                        // Example with a 3-byte key: segment bytes 0 to 4 use key bytes 0,1,2,0,1,
                        // and the next segment starts at key byte 2.
                        val index = keyIndex % keyLength
                        data[start] = (data[start].toInt() xor key[index].toInt()).toByte()
                        start++
                        keyIndex = index + 1
                    }
                }
                // The next position is cursor.g plus the length of the segment just processed, or
                // 0 when cursor.g is -1. The loop stops when cursor.b returns -1.
                offset = cursor.g
                if (offset == cursor.d.e) {
                    throw IllegalStateException("no more bytes")
                }
            } while (cursor.b(if (offset == -1L) 0L else offset + (cursor.j - cursor.i)) != -1)
        }

        // Escapes the bytes the way a C string literal would, octal for the unprintable ones.
        @JvmStatic
        fun escapeBytes(bytes: d5): String {
            // Each value comes from bytes.a(index) for index below bytes.c(). The builder is sized
            // to that count, because most values add one character.
            val builder = StringBuilder(bytes.c())
            var index = 0
            while (index < bytes.c()) {
                val value = bytes.a(index)
                when (value.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Values 32 to 126 are copied as they are, apart from the quote and
                        // backslash cases above.
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toInt().toChar())
                        } else {
                            // Writes three octal digits from bits 6-7, 3-5 and 0-2. A negative
                            // byte keeps its low eight bits: -56, which is 0xC8, becomes "\310",
                            // and 0 becomes "\000".
                            builder.append('\\')
                            builder.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                            builder.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                            builder.append(((value.toInt() and 7) + 48).toChar())
                        }
                    }
                }
                index++
            }
            return builder.toString()
        }

        /**
         * Loads the image at url and fades it in. The fade alpha comes from a transition on a
         * remembered Boolean that starts false, and the modifier's alpha layer is applied through
         * withAlpha.
         */
        @JvmStatic
        fun FadeInImage(changed: Int, modifier: g2.p_2, url: String, composer: s1.q_2) {
            composer.a0(-481346665)
            // Dirty bits: 4 or 32 when composer.f reports url or modifier as changed, otherwise 2
            // or 16, combined with the caller's changed bits.
            val dirty = (if (composer.f(url)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
            // The body runs only when composer.P returns true. Otherwise composer.S() is called
            // and nothing below is rebuilt.
            if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
                val builder = hm.h_2((composer.j(AndroidCompositionLocals_androidKt.b) as Context).applicationContext)
                builder.c = url
                builder.b()
                builder.e = url
                builder.n = hm.b_2.ENABLED
                // The header builder is created only when absent, so headers set earlier on the
                // builder are kept.
                var headers = builder.j
                if (headers == null) {
                    headers = w_2()
                    builder.j = headers
                }
                // The request is built after the cache header is set, so the header is part of it.
                headers.g("Cache-Control", "max-age=31536000")
                val request = builder.a()
                // The Boolean state is created once and stored with composer.j0. On recomposition
                // the same holder is read back, so the visible flag keeps its value.
                var remembered = composer.M()
                if (remembered === s1.l_2.a) {
                    remembered = x_2.l(java.lang.Boolean.FALSE)
                    composer.j0(remembered)
                }
                val visible = remembered as a1_2
                val value = visible.value as Boolean
                val transition = g1_2.c(value, "Test", composer, 48, 0)
                val converter = j1_2.a
                val current = transition.c() as Boolean
                composer.Y(1107980999)
                // The start and target alphas are 1 when their side of the transition is true and
                // 0 when it is false, so the fade always runs between fully hidden and fully
                // shown.
                val initialAlpha = if (current) 1.0f else 0.0f
                composer.p(false)
                val target = transition.d.value as Boolean
                composer.Y(1107980999)
                val targetAlpha = if (target) 1.0f else 0.0f
                composer.p(false)
                val segment = transition.f()
                composer.Y(-862911710)
                // The spec built with 500 applies only when segment.a() is true. The other spec
                // uses 0, so moving back to false takes effect at once.
                val spec = if (segment.a() as Boolean) s0.d_2.i(500, 6, null) else s0.d_2.i(0, 6, null)
                composer.p(false)
                val alpha = (g1_2.b(transition, initialAlpha, targetAlpha, spec, converter, composer, 196608).k.value as Number).toFloat()
                // withAlpha returns g2.m_2.d unchanged at alpha 1, so a fully shown image gets no
                // extra layer.
                val imageModifier = modifier.then(withAlpha(g2.m_2.d, alpha))
                val content = a2.h_2.c(-128105803, a30.FadeContentLambda(visible, 5), composer)
                composer.Z(1004188389)
                val loader = xl.j_2.b
                val imageLoader = xl.j_2.f(xl.q_2.a, composer)
                composer.Z(-105413282)
                // The FadeContentLambda receives the same visible holder that drives the
                // transition.
                xl.j_2.d(xl.k_2(request, loader, imageLoader), imageModifier, xl.h_2.v, g2.c_2.e, d3.i.e, content, composer, 1572912, 48)
                composer.p(false)
                composer.p(false)
            } else {
                composer.S()
            }
            // The restart lambda captures url, modifier and changed, so this function can be
            // called again with the same arguments when only this scope needs recomposing.
            val scope = composer.s()
            if (scope != null) {
                scope.d = CasinoDispatchLambda(url, modifier, changed, 4)
            }
        }

        /**
         * Shows a bottom sheet for promotion rollover progress. The view model comes from the
         * LocalViewModelStoreOwner unless the caller passed one and composer.y() is false.
         */
        @JvmStatic
        fun PromotionRolloverSheet(
            modifier: g2.p_2,
            isVisible: Boolean,
            firstText: String,
            secondText: String,
            onFirst: kotlin.jvm.functions.Function0,
            onSecond: kotlin.jvm.functions.Function0,
            onFirstValue: Function1<*, *>,
            onSecondValue: Function1<*, *>,
            onThird: kotlin.jvm.functions.Function0,
            viewModel: FavouritesViewModel,
            composer: s1.q_2,
            changed: Int,
        ) {
            composer.a0(146855858)
            // Each parameter contributes its own pair of bits, the higher one when it changed.
            // 0x10000000 is always set, so the view model slot never counts as unchanged.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.g(isVisible)) 32 else 16) or
                (if (composer.f(firstText)) 256 else 128) or (if (composer.f(secondText)) 2048 else 1024) or
                (if (composer.h(onFirst)) 16384 else 8192) or (if (composer.h(onSecond)) 131072 else 65536) or
                (if (composer.h(onFirstValue)) 1048576 else 524288) or (if (composer.h(onSecondValue)) 8388608 else 4194304) or
                (if (composer.h(onThird)) 67108864 else 33554432) or 0x10000000
            val resolvedViewModel: FavouritesViewModel
            if (composer.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.U()
                // With bit 1 of changed set and composer.y() false, the caller's view model is
                // kept; otherwise one is looked up or created for this owner.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.S()
                    resolvedViewModel = viewModel
                } else {
                    // Composing without a ViewModelStoreOwner in scope throws
                    // IllegalStateException here.
                    val owner: ViewModelStoreOwner = h6.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = b6.a_2.a(owner, composer)
                    // Creation extras come from the owner when it has a default factory; otherwise
                    // g6.a_2.b is used.
                    val extras: g6.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        g6.a_2.b
                    }
                    resolvedViewModel = h6.b_2.a(FavouritesViewModel::class, owner, null, factory, extras, composer) as FavouritesViewModel
                }
                composer.q()
                // State is collected from promotionProgressState, and the sheet depends only on
                // the latest Event2 in it.
                val state = a.a_2.M(resolvedViewModel.promotionProgressState, composer)
                val progressRef = kotlin.jvm.internal.o0_2()
                val event = state.value as Event2?
                val hasRollover: Boolean
                // hasRollover is true only when the content is a Success whose data is non-null
                // and has isPromotionRollover set. Only then does progressRef.d get the item for
                // the sheet content; in every other case it stays unset.
                if (event?.content is Success) {
                    val currentEvent = state.value as Event2?
                    val progress = (currentEvent?.content as Success).data as CasinoPromotionProgressUI?
                    hasRollover = progress != null && (progress as CasinoPromotionProgressItemUI).isPromotionRollover
                    if (hasRollover) {
                        val latestEvent = state.value as Event2?
                        progressRef.d = (latestEvent?.content as Success).data as CasinoPromotionProgressItemUI
                    }
                } else {
                    hasRollover = false
                }
                // The sheet is Expanded only when there is rollover data and isVisible is true.
                // For example, isVisible true with no Success event still gives Hidden.
                val sheetState = androidx.compose.material.a_2.c(
                    if (hasRollover && isVisible) j2_2.Expanded else j2_2.Hidden,
                    composer,
                    0,
                )
                // Two separate coroutine scopes are remembered, one for the content lambda and one
                // for the sheet. Each is created once, the first time the slot holds s1.l_2.a.
                var scopeHolder = composer.M()
                val empty = s1.l_2.a
                if (scopeHolder === empty) {
                    scopeHolder = k0_2.g(EmptyCoroutineContext, composer)
                    composer.j0(scopeHolder)
                }
                val coroutineScope = scopeHolder as h0_2
                val viewModelChanged = composer.h(resolvedViewModel)
                var effect = composer.M()
                // The effect lambda is rebuilt only when the view model instance changes. It is
                // passed to k0_2.e with Unit as its key.
                if (viewModelChanged || effect === empty) {
                    effect = va.LoadPromotionEffect(resolvedViewModel, null, 0)
                    composer.j0(effect)
                }
                k0_2.e(Unit, effect as Function2<*, *, *>, composer)
                var sheetScopeHolder = composer.M()
                if (sheetScopeHolder === empty) {
                    sheetScopeHolder = k0_2.g(EmptyCoroutineContext, composer)
                    composer.j0(sheetScopeHolder)
                }
                val sheetScope = sheetScopeHolder as h0_2
                // The measured height starts at 0. SheetHeightLambda is created once and given to
                // the layout modifier, so it can update this holder on each measure.
                var heightHolder = composer.M()
                if (heightHolder === empty) {
                    heightHolder = x_2.l(0)
                    composer.j0(heightHolder)
                }
                val sheetHeight = heightHolder as a1_2
                var sizeCallback = composer.M()
                if (sizeCallback === empty) {
                    sizeCallback = app.casino.callbacks.SheetHeightLambda(2, sheetHeight)
                    composer.j0(sizeCallback)
                }
                val measuredModifier = androidx.compose.ui.layout.a_2.d(modifier, sizeCallback as Function1<*, *>)
                val sheetStateChanged = composer.h(sheetState)
                var offsetCallback = composer.M()
                // The offset callback reads both sheetState and the measured height. It is
                // recreated when sheetState changes, so it never holds an old state object.
                if (sheetStateChanged || offsetCallback === empty) {
                    offsetCallback = app.database.SheetOffsetLambda(21, sheetState, sheetHeight)
                    composer.j0(offsetCallback)
                }
                val offsetFunction = offsetCallback as Function1<*, *>
                val boxModifier = g2.a_2.a(measuredModifier, o1_2(offsetFunction, 1))
                val measurePolicy = y0.l_2.e(g2.c_2.a, false)
                // Emits a layout node. When composer.S is set a new node is created from the
                // factory; otherwise the existing one is reused. Then the measure policy, locals,
                // key hash and modifier are written into it.
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = g2.a_2.c(boxModifier, composer)
                val factory = f3.j_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                x_2.q(measurePolicy, f3.j_2.f, composer)
                x_2.q(localMap, f3.j_2.e, composer)
                val setKeyHash = f3.j_2.g
                // The key hash is written only on insert or when the stored value differs, which
                // avoids a needless update on each recomposition.
                if (composer.S || composer.M() != keyHash) {
                    unnamed.b_2.z(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.q(materialized, f3.j_2.d, composer)
                val cornerRadius = 10f
                // The first two values passed are cornerRadius (10) and the next two are 0.
                val shape = f1.e_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                // The sheet content gets progressRef, which may be unset when there is no
                // rollover, along with the two callbacks and both remembered scopes. The body
                // lambda gets onThird, the two value callbacks and both texts.
                androidx.compose.material.a_2.a(
                    a2.h_2.c(203231974, va.RolloverSheetContent(progressRef, onFirst, onSecond, sheetScope, sheetState, coroutineScope), composer),
                    null, sheetState, false, shape, 0.0f, 0L, 0L, 0L,
                    a2.h_2.c(420268959, CallbackLambda(onThird, onFirstValue, firstText, onSecondValue, secondText), composer),
                    composer, 805306886, 490,
                )
                composer.p(true)
            } else {
                composer.S()
                resolvedViewModel = viewModel
            }
            // The restart lambda takes resolvedViewModel rather than the viewModel argument, so a
            // restart reuses the instance resolved here.
            val scope = composer.s()
            if (scope != null) {
                scope.d = va.RolloverSheetRestart(
                    modifier, isVisible, firstText, secondText, onFirst, onSecond, onFirstValue, onSecondValue, onThird,
                    resolvedViewModel, changed,
                )
            }
        }

        // Puts the value into the high word, leaving the low word empty.
        @JvmStatic
        fun packHigh(value: Int): Long {
            // Example: packHigh(3) gives 0x0000000300000000. A negative value is sign-extended and
            // its upper bits are shifted out, so -1 gives 0xFFFFFFFF00000000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * A vertical lazy layout. The item provider, semantics state, coroutine scope, measure
         * policy and a further state object are each remembered and rebuilt only when their inputs
         * change. All of them are passed, with the scroll and semantics modifier chain, to
         * m6.d_2.c.
         */
        @JvmStatic
        fun VerticalLazyLayout(
            modifier: g2.p_2,
            state: m0_2,
            slots: a1.d_2,
            contentPadding: z0_2,
            flingBehavior: v0.p0_2,
            userScrollEnabled: Boolean,
            mainArrangement: y0.f_2,
            crossArrangement: y0.d_2,
            content: Function1<*, *>,
            composer: s1.q_2,
            changed: Int,
            changed1: Int,
        ) {
            composer.a0(-649686062)
            var dirty: Int
            // A parameter is compared through the composer only when its two bits in changed are
            // zero. Otherwise the caller's bits are used as they are.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // With bit 0x200 of changed clear, slots is compared with composer.f; with it set,
                // composer.h is used instead.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(slots) else composer.h(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The fixed false and true are compared in their own slots like the other inputs,
                // so the later change checks also have bits for them.
                dirty = dirty or (if (composer.g(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(mainArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(crossArrangement)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.h(content)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // The whole body is skipped only when every field in dirty shows no change, the
            // content bits show the same, and composer.B() agrees.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.B()) {
                composer.S()
            } else {
                composer.U()
                // With bit 1 of changed set and composer.y() false, composer.S() is called before
                // the remembered values below are read.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.S()
                }
                composer.q()
                // Shifting by 3 moves the state field down to bits 1-3, where the change checks
                // below read it as a 3-bit field.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent = x_2.o(content, composer)
                // Each check reads a 3-bit field. A field of 4 counts as changed without asking,
                // and 2 counts as unchanged without asking. Values whose xor with 6 exceeds 4,
                // such as 0 or 1, fall back to composer.f. For example, 0 xor 6 is 6, so the
                // composer is asked.
                val providerChanged = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var providerHolder = composer.M()
                val empty = s1.l_2.a
                // The provider is stored with structural equality policy c1_2.c. It reads the
                // latest content through x_2.o, so a new content lambda updates it without
                // rebuilding the provider.
                if (providerChanged || providerHolder === empty) {
                    val valueClass = p2_2::class.java
                    val policy = c1_2.c
                    val contentState = x_2.h(a1.o_2(0, latestContent), policy)
                    val providerState = x_2.h(a1.p_2(0, contentState, state), policy)
                    providerHolder = a1.n_2(0, 0, valueClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.j0(providerHolder)
                }
                val itemProvider = providerHolder as KProperty0<*>
                val paddingShift = dirty shr 9
                val semanticsBits = stateBits or (paddingShift and 0x70)
                val semanticsChanged =
                    ((((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4) or
                        ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticsBits and 0x30) == 32)
                var semanticsHolder = composer.M()
                if (semanticsChanged || semanticsHolder === empty) {
                    semanticsHolder = a1.q0_2(state)
                    composer.j0(semanticsHolder)
                }
                val semanticState = semanticsHolder as a1.q0_2
                // The coroutine scope is stored inside an a0_2 wrapper. The wrapper is created
                // once, and its d field is what the measure policy receives.
                var scopeHolder = composer.M()
                if (scopeHolder === empty) {
                    val scope = k0_2.g(EmptyCoroutineContext, composer)
                    val canceller = a0_2(scope)
                    composer.j0(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope = (scopeHolder as a0_2).d
                val graphicsContext = composer.j(m1_2.g) as n2.x_2
                // Gathers the slots, state, padding, two fixed flags, cross arrangement and main
                // arrangement fields into one word. The measure policy is rebuilt when any of them
                // changed or the graphics context differs.
                val measureBits = (dirty and 0x7fff0) or (paddingShift and 0x380000) or (shifted and 0x1c00000)
                val stateChanged = (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32
                val inputsChanged =
                    ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(slots)) || (measureBits and 0x180) == 256) or
                        stateChanged or
                        ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding)) || (measureBits and 0xc00) == 2048) or
                        ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(false)) || (measureBits and 0x6000) == 16384) or
                        ((((0x70000 and measureBits) xor 0x30000) > 131072 && composer.g(true)) || (measureBits and 0x30000) == 131072) or
                        ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(crossArrangement)) || (measureBits and 0x180000) == 1048576)
                val anyChanged =
                    ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(mainArrangement)) || (measureBits and 0xc00000) == 8388608) or
                        inputsChanged or composer.f(graphicsContext)
                // The stored measure policy is reused only when nothing changed and the slot has
                // already been filled.
                val policyHolder = composer.M()
                val measurePolicy: Any?
                if (!anyChanged && policyHolder !== empty) {
                    measurePolicy = policyHolder
                } else {
                    measurePolicy = a1.w_2(state, contentPadding, itemProvider, slots, mainArrangement, crossArrangement, coroutineScope, graphicsContext)
                    composer.j0(measurePolicy)
                }
                val policyFunction = measurePolicy as Function2<*, *, *>
                // state.i_3 and state.j are added after the caller's modifier, so they apply
                // inside it.
                val paddedModifier = modifier.then(state.i_3).then(state.j)
                val orientation = r0_2.Vertical
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(paddedModifier, itemProvider, semanticState, orientation, userScrollEnabled)
                // The a1.e_2 object is rebuilt when the state is reported changed, or the composer
                // sees a different state instance.
                val beyondChanged = !((((stateBits xor 6) <= 4) || !composer.f(state)) && (shifted and 6) != 4)
                var beyondHolder = composer.M()
                if (beyondChanged || beyondHolder === empty) {
                    beyondHolder = a1.e_2(state)
                    composer.j0(beyondHolder)
                }
                // The scroll modifier chain is built with r0_2.Vertical throughout, so every part
                // of it uses the same orientation as the semantics modifier.
                m6.d_2.c(
                    itemProvider,
                    m4_2.W(
                        n0_2.v(
                            semanticsModifier, beyondHolder as a1.e_2, state.l, composer.j(m1_2.n) as c4.m_2, orientation,
                            userScrollEnabled, composer, (shifted and 0x380000) or ((shifted and 0x1c00) or 0x200),
                        ).h(state.k.i_3),
                        state, orientation, userScrollEnabled, flingBehavior, state.d, null, composer, 64,
                    ),
                    state.m,
                    policyFunction,
                    composer,
                    0,
                )
            }
            // The restart lambda gets both changed words, so a restart repeats the same change
            // checks.
            val scope = composer.s()
            if (scope != null) {
                scope.d = r_2(modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled, mainArrangement, crossArrangement, content, changed, changed1)
            }
        }

        /**
         * Compares with exactly 1.0f. Any smaller alpha, including 0, adds a graphics layer
         * through androidx.compose.ui.graphics.a_2.c.
         */
        @JvmStatic
        fun withAlpha(modifier: g2.p_2, alpha: Float): g2.p_2 {
            if (alpha == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.a_2.c(modifier, alpha, null, 520187)
        }

        @JvmStatic
        fun isBetterCandidate(
            direction: Int,
            source: Rect?,
            dest1: Rect?,
            dest2: Rect?,
        ): Boolean {
            // This function tests if dest1 is a better choice than dest2.
            val overlap1 = isOverlappingInDirection(direction, source, dest1)
            // dest1 wins only when it overlaps the source on the cross axis and dest2 does not. If
            // both or neither overlap, the result is false.
            if (!isOverlappingInDirection(direction, source, dest2) && overlap1) {
                val beyond = when (direction) {
                    View.FOCUS_LEFT -> source!!.left < dest2!!.right
                    View.FOCUS_UP -> source!!.top < dest2!!.bottom
                    View.FOCUS_RIGHT -> source!!.right > dest2!!.left
                    View.FOCUS_DOWN -> source!!.bottom > dest2!!.top
                    else -> throw IllegalArgumentException(
                        "direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
                    )
                }
                // Example for FOCUS_UP: source top 100 and dest2 bottom 120 give beyond true, so
                // dest1 wins at once.
                if (beyond) {
                    return true
                }
                // For FOCUS_LEFT and FOCUS_RIGHT, the check does not go past beyond: dest1 wins
                // whenever the overlap test above passed.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    // Reject dest1 when its gap is not smaller than how far dest2 reaches past the source.
                    val mDist = getGapInDirection(direction, source, dest1)
                    val edge1: Int
                    val edge2: Int
                    when (direction) {
                        View.FOCUS_LEFT -> {
                            edge1 = source!!.left
                            edge2 = dest2!!.left
                        }
                        View.FOCUS_UP -> {
                            edge1 = source!!.top
                            edge2 = dest2!!.top
                        }
                        View.FOCUS_RIGHT -> {
                            edge1 = dest2!!.right
                            edge2 = source!!.right
                        }
                        View.FOCUS_DOWN -> {
                            edge1 = dest2!!.bottom
                            edge2 = source!!.bottom
                        }
                        else -> throw IllegalArgumentException(
                            "direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
                        )
                    }
                    // Example for FOCUS_UP: source top 100 and dest2 top 40 give mSize 60. A dest1
                    // with bottom 90 has gap 10, and since 10 < 60 dest1 wins. max(1, …) keeps the
                    // size at least 1 when the edges coincide or cross.
                    val mSize = Integer.max(1, edge1 - edge2)
                    if (mDist >= mSize) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Checks overlap on the axis across the direction, including the edges. For FOCUS_UP, a
         * dest spanning x 100..200 and a source spanning x 200..300 touch at 200 and count as
         * overlapping. Null rects throw through !!.
         */
        @JvmStatic
        fun isOverlappingInDirection(direction: Int, source: Rect?, dest: Rect?): Boolean =
            when (direction) {
                View.FOCUS_UP,
                View.FOCUS_DOWN,
                -> {
                    (dest!!.right >= source!!.left && dest.left <= source.right)
                }
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
                    (dest!!.bottom >= source!!.top && dest.top <= source.bottom)
                }
                else -> {
                    throw IllegalArgumentException(
                        ("direction must be one of "
                                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."),
                    )
                }
            }

        /**
         * The color is wrapped in n2.o0_2 and added to the chain with modifier.h, so the border
         * sits after anything already in the modifier.
         */
        @JvmStatic
        fun border(modifier: g2.p_2, width: Float, color: Long, shape: n2.m0_2): g2.p_2 {
            val brush = n2.o0_2(color)
            return modifier.h(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * The new v_2 always shares resolver.d. Only the type resolver and the lazy value differ:
         * a new a1.f0_2 is used when owner is given, and resolver.e is reused when owner is null.
         */
        @JvmStatic
        fun childContext(resolver: v_2, container: w00.m_2, owner: l10.d_2?, index: Int, lazyValue: d00.i): v_2 {
            val components = resolver.d as h10.a_2
            val typeResolver: h10.e_2 = if (owner != null) a1.f0_2(resolver, container, owner, index) else resolver.e as h10.e_2
            return v_2(components, typeResolver, lazyValue)
        }

        /**
         * When bit 2 of flags is set, owner is dropped, so the child reuses the parent's type
         * resolver. The index is always 0.
         */
        @JvmStatic
        fun childContextFor(resolver: v_2, container: w00.h_2, owner: c10.n_2?, flags: Int): v_2 {
            return childContext(
                resolver,
                container,
                if ((flags and 2) != 0) null else owner,
                0,
                nu.c_2.v(d00.j_2.NONE, a1.p_2(14, resolver, container)),
            )
        }

        @JvmStatic
        fun withAnnotations(resolver: v_2, annotations: x00.h_2): v_2 {
            // An empty annotation set returns the same resolver instance rather than a copy.
            if (annotations.isEmpty()) {
                return resolver
            }
            return v_2(resolver.d as h10.a_2, resolver.e as h10.e_2, nu.c_2.v(d00.j_2.NONE, a1.p_2(15, resolver, annotations)))
        }

        /**
         * Returns a Handler on the given looper. Every path falls back to a plain Handler(looper)
         * except an exception thrown inside the constructor.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // On API 28 and above, androidx.core.app.b_2.b is used directly and no reflection
            // happens.
            if (Build.VERSION.SDK_INT >= 28) {
                return androidx.core.app.b_2.b(looper)
            }
            try {
                // Below API 28, reflection looks up the constructor taking (Looper, Callback,
                // boolean) and passes a null callback with true.
                val types = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                return Handler::class.java.getDeclaredConstructor(*types).newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself is rethrown without the reflection
                // wrapper. A RuntimeException or Error is rethrown as it is, and any other cause
                // is wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Builds one multipart part whose only header is Content-Disposition. The name and an
         * optional filename are appended through a.a_2.j.
         */
        @JvmStatic
        fun createFormData(name: String, filename: String?, body: t30.q0_2): e0_2 {
            val disposition = StringBuilder("form-data; name=")
            a.a_2.j(disposition, name)
            if (filename != null) {
                disposition.append("; filename=")
                a.a_2.j(disposition, filename)
            }
            val value = disposition.toString()
            val namesAndValues = ArrayList<String>(20)
            a.a_2.A("Content-Disposition")
            namesAndValues.add("Content-Disposition")
            namesAndValues.add(value.trim())
            val headers = t30.x_2(namesAndValues.toTypedArray())
            // Content-Type and Content-Length are refused as part headers, so those values must
            // come from the body.
            if (headers.a("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.a("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return e0_2(headers, body)
        }

        /**
         * Missing files are skipped, and the result of delete is not checked.
         */
        @JvmStatic
        fun deleteSharedPreferences(context: Context, names: Array<String>) {
            for (name in names) {
                val separator = File.separator
                // The path is the shared_prefs folder next to filesDir under the app's data
                // directory. For example, name "x" becomes <data dir>/shared_prefs/x.xml.
                val file = File(context.filesDir.parent + separator + "shared_prefs" + separator, name + ".xml")
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        /**
         * Applies translated text back to semantics nodes. A null at any step, whether response,
         * value, text, node, semantics node, action or callback, skips that entry without error.
         */
        @JvmStatic
        fun applyTranslations(manager: i2.d_2, responses: LongSparseArray<*>) {
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value = i2.b_2.j(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // The sparse array key is narrowed with toInt to look up the node in
                            // manager.d().
                            val node = manager.d().get(key.toInt()) as n3.o_2?
                            if (node != null) {
                                val semanticsNode = node.a
                                if (semanticsNode != null) {
                                    val config = semanticsNode.d
                                    val actionKey = n3.j_2.k
                                    val action = config.d.get(actionKey) as n3.a_2?
                                    if (action != null) {
                                        val callback = action.b as Function1<Any?, *>?
                                        if (callback != null) {
                                            // The callback result is cast to Boolean and then
                                            // ignored, so a failed set-text action is not
                                            // reported.
                                            callback.invoke(q3.g_2(text.toString())) as Boolean?
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Example: "a=1&b=&c=2=3&=4" gives only {a=1}. Pattern.split drops the trailing empty part
         * of "b=", "c=2=3" has three parts, and "=4" has an empty name. A repeated name keeps its
         * last value, and nothing is URL-decoded here.
         */
        @JvmStatic
        fun parseQuery(query: String?): HashMap<String, String> {
            val map = HashMap<String, String>()
            if (query != null) {
                for (pair in Pattern.compile("&").split(query)) {
                    if (!TextUtils.isEmpty(pair)) {
                        val parts = Pattern.compile("=").split(pair)
                        if (2 == parts.size && !TextUtils.isEmpty(parts[0])) {
                            map.put(parts[0], parts[1])
                        }
                    }
                }
            }
            return map
        }

        @JvmStatic
        fun parseUrlQuery(url: String?): HashMap<String, String> {
            val validUrl = URLUtil.isValidUrl(url)
            // An invalid URL leaves the query as "", and a URL with no query makes URI.query null.
            // parseQuery returns an empty map for both.
            var query: String? = ""
            if (validUrl) {
                try {
                    // URI.query gives the decoded query, so an encoded & or = in a value is split
                    // on as a separator.
                    query = URI(url).query
                } catch (e: URISyntaxException) {
                    Log.e(
                        "ORAUtils",
                        TextUtils.join("", arrayOf<Any?>("URISyntaxException: Unable to parse query string: ", url)),
                        e,
                    )
                } catch (e: RuntimeException) {
                    Log.e(
                        "ORAUtils",
                        TextUtils.join("", arrayOf<Any?>("RuntimeException: Unable to parse query string: ", url)),
                        e,
                    )
                }
            }
            return parseQuery(query)
        }

        /**
         * Null or empty input throws IllegalArgumentException. An empty array or malformed JSON is
         * logged and gives an empty array.
         */
        @JvmStatic
        fun parseEndpointConfig(json: String?): Array<CollectionEndpoint> {
            if (TextUtils.isEmpty(json)) {
                throw IllegalArgumentException("Invalid ora_dc_end_point_config. please verify your collection url config json format.\n")
            }
            try {
                val array = JSONArray(json)
                if (array.length() <= 0) {
                    a.a_2.N(4, "ORAUtils", "Unable to read config. Trying again")
                    return arrayOf()
                }
                return parseEndpoints(array)
            } catch (e: JSONException) {
                Log.e("ORAUtils", "JSON Exception", e)
                return arrayOf()
            }
        }

        /**
         * Entries are kept in input order, and an entry equal to an earlier one under
         * CollectionEndpoint equality is dropped.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEndpoints(array: JSONArray): Array<CollectionEndpoint> {
            val list = ArrayList<CollectionEndpoint>(array.length())
            var index = 0
            while (index < array.length()) {
                val jsonObject = array.getJSONObject(index)
                val has = jsonObject.has("ora_dc_collection_url")
                var accountGuid = ""
                val url: String
                if (has) {
                    url = jsonObject.getString("ora_dc_collection_url")
                } else {
                    url = ""
                }
                // A missing key or empty url fails in the same way as a url rejected by
                // isValidCollectionUrl, and the first bad entry aborts the whole parse.
                if (TextUtils.isEmpty(url) || !isValidCollectionUrl(url)) {
                    throw IllegalArgumentException("Invalid ora_dc_collection_url, please verify your collection url format.\n")
                }
                if (jsonObject.has("ora_dc_account_guid")) {
                    accountGuid = jsonObject.getString("ora_dc_account_guid")
                }
                if (TextUtils.isEmpty(accountGuid)) {
                    throw IllegalArgumentException("Invalid ora_dc_account_guid, please verify your Account GUID. It should not be empty.\n")
                }
                // optString gives "" for a missing key, and "" fails parseInt, so a missing count
                // keeps the default of 3. Then clamping applies: "0" becomes 1, "40" becomes 15,
                // and "abc" stays 3.
                val retryValue = jsonObject.optString("ora_dc_retry_count")
                var retryCount = 3
                try {
                    retryCount = Integer.parseInt(retryValue)
                } catch (e: NumberFormatException) {
                    // keeps the default retry count
                }
                // Retry count is kept between 1 and 15.
                if (retryCount >= 1) {
                    if (retryCount > 15) {
                        retryCount = 15
                    }
                } else {
                    retryCount = 1
                }
                val endpoint = CollectionEndpoint()
                endpoint.url = url
                endpoint.accountGuid = accountGuid
                endpoint.retryCount = retryCount
                if (!list.contains(endpoint)) {
                    list.add(endpoint)
                }
                index++
            }
            return list.toTypedArray()
        }

        /**
         * When the branch above does not return, the date is formatted with the fixed pattern
         * through w00.c_2.j.
         */
        @JvmStatic
        fun formatDate(date: Date): String {
            if (d_2.w() != null) {
                if (!TextUtils.isEmpty(null)) {
                    return SimpleDateFormat(null).format(date)
                }
            }
            return w00.c_2.j("EEE MMM dd, HH:mm a", date)
        }

        /**
         * Returns the version code as a decimal string, or null when the package cannot be found.
         */
        @JvmStatic
        fun getAppVersion(context: Context): String? {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // longVersionCode exists from API 28; older devices read the int versionCode and
                // widen it.
                return (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()).toString()
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                Log.e("ORAUtils", "Unable to get package version: ", e)
                return null
            }
        }

        /**
         * The double is narrowed to float before packing. The constant has only bit 32 set, so the
         * result's high word is 1. For example, sp(14.0) gives 0x141600000.
         */
        @JvmStatic
        fun sp(value: Double): Long {
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        /**
         * Gives the same result as the Double overload for equal values: sp(14) also packs 14f.
         */
        @JvmStatic
        fun sp(value: Int): Long {
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        /**
         * Whether source lies past dest in the given direction, either fully or by its trailing edge.
         */
        @JvmStatic
        fun isBeyondInDirection(direction: Int, source: Rect, dest: Rect): Boolean =
            when (direction) {
                // Example for FOCUS_UP: source top 50 bottom 150 and dest top 0 bottom 100 give
                // true, because source.bottom 150 > 100 and source.top 50 > 0. A source equal to
                // dest gives false.
                View.FOCUS_UP -> {
                    if ((source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top) {
                        true
                    } else {
                        false
                    }
                }
                View.FOCUS_DOWN -> {
                    if ((source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom) {
                        true
                    } else {
                        false
                    }
                }
                View.FOCUS_LEFT -> {
                    if ((source.right > dest.right || source.left >= dest.right) && source.left > dest.left) {
                        true
                    } else {
                        false
                    }
                }
                View.FOCUS_RIGHT -> {
                    if ((source.left < dest.left || source.right <= dest.left) && source.right < dest.right) {
                        true
                    } else {
                        false
                    }
                }
                else -> throw IllegalArgumentException(
                    ("direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."),
                )
            }

        /**
         * A null capabilities array gives false, as does any capability not in the array.
         */
        @JvmStatic
        fun hasCapability(characteristics: s.j_2, capability: Int): Boolean {
            val capabilities = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            if (capabilities != null) {
                for (available in capabilities) {
                    if (available == capability) {
                        return true
                    }
                }
            }
            return false
        }
    }

    // Type 15 is identified by its class name.
    override fun hashCode(): Int {
        return when (type) {
            // Hashing the same string that toString returns keeps hashCode consistent with
            // toString for type 15. Other types keep the identity hash from Any.
            15 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * For type 15 the result is the simple class name; for any other type it is the string from
     * Any.
     */
    override fun toString(): String {
        return when (type) {
            15 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * Each subclass supplies its own description; nothing in this class calls it.
     */
    abstract fun describe(): String
}
