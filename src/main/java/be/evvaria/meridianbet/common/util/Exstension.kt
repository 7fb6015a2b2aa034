/*
 * Extension helpers that turn strings into doubles, longs and id lists, falling back to defaults
 * instead of throwing. They also create the custom setter delegate, open links in a browser, and
 * gray out, underline or decorate views.
 */
package be.evvaria.meridianbet.common.util

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.properties.ReadWriteProperty

/**
 * Blank strings and unparsable text both yield 0.0, so a real zero can't be told apart from bad
 * input.
 */
fun String.convertToDouble(): Double = try {
    (if (this.trim().isEmpty()) "0.0" else this).toDouble()
} catch (ex: Exception) {
    0.0
}

/**
 * Null gives an empty list, and bad entries become -1. For example, "4, x,7" gives [4, -1, 7],
 * while "" gives [-1].
 */
fun String?.convertToIds() = try {
    (this?.split(",")?.map { it.trim().convertToLong() }) ?: emptyList()
} catch (ex: Exception) {
    emptyList()
}

fun String.convertToLong() = try {
    this.toLong()
} catch (ex: Exception) {
    -1L
}

/**
 * Unlike convertToIds, an empty string here yields an empty list rather than [-1].
 */
fun String.convertToLongIds() : List<Long> {
    if (this.isEmpty()) {
        return emptyList()
    }
    return split(",").map { it.trim().convertToLong()}
}

fun <T> customSetter(initialValue: T, scope: CoroutineScope): ReadWriteProperty<Any?, T> {
    return CustomSetterDelegate(initialValue,scope)
}

fun Context.openLinkInBrowser(link: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    } catch (throwable: Throwable) {
        Log.e("openLinkInBrowser", "openUrlInBrowser: ", throwable)
    }
}
/**
 * Falls back to newValue when the receiver is null or empty. A blank " " is kept.
 */
fun String?.orSet(newValue: String?): String? {
    return if (this == null) newValue
    else this.ifEmpty { newValue }
}
fun TextView.setDrawableLeft(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}
/**
 * Zero saturation grays the view: text paint for TextViews, the image for ImageViews, and the
 * background for other views, which must be non-null. Passing true clears the filter.
 */
fun View.setGrayColorFilter(isFilterNull: Boolean = false) {
    val matrix = ColorMatrix().apply { setSaturation(0f) }
    val filter = ColorMatrixColorFilter(matrix)
    if (this is TextView) {
        paint.colorFilter = if (isFilterNull) null else filter
    } else if (this is ImageView) {
        colorFilter = if (isFilterNull) null else filter
    } else {
        background.colorFilter = if (isFilterNull) null else filter
    }
}
fun TextView.setUnderlineText(text: String) {
    val str = SpannableString(text)
    str.setSpan(android.text.style.UnderlineSpan(), 0, str.length, 0)
    this.text = str
}
