// Stand-in: the Sumsub SDK's bitmap helper (not served on any registry here); called members only.
package com.ixrevan.sns.internal.core.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

internal object BitmapUtils {
    /** The image of [file] scaled to [width] x [height], or null when it can't be read. */
    fun toBitmap(file: File, width: Int, height: Int): Bitmap? =
        BitmapFactory.decodeFile(file.path)?.let { Bitmap.createScaledBitmap(it, width, height, true) }
}
