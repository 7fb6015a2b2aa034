// Stand-in: the Sumsub SDK's in-memory bitmap cache (not served on any registry here): an LruCache
// sized in kilobytes.
package com.ixrevan.sns.internal.core.presentation.util

import android.graphics.Bitmap
import android.util.LruCache

internal class BitmapMemoryCache(maxKb: Int) : LruCache<Int, Bitmap>(maxKb) {
    override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount / 1024
}
