/*
 * Decodes image files into ImageViews on the IO dispatcher, with at most one tracked job per view
 * and a memory cache of decoded bitmaps. A load cancels the view's earlier job, then either shows
 * a cached bitmap at once or launches a decode that sets the bitmap and fills the cache on the
 * main thread. clear cancels every job and empties the cache.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.widget.ImageView
import com.ixrevan.sns.internal.core.common.BitmapUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageLoader(
    private val scope: CoroutineScope,
) {
    private val jobs: ConcurrentHashMap<ImageView, Job> = ConcurrentHashMap()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Heap limit in kilobytes, and a quarter of it sizes the cache: for example, 262144 KB gives
     * 65536.
     */
    private val maxCacheKb: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    private val memoryCache = BitmapMemoryCache(maxCacheKb / 4)

    fun load(
        view: ImageView?,
        file: File,
        width: Int,
        height: Int,
    ) {
        if (view == null) return

        // Cancelling first keeps a slower earlier decode from replacing this image.
        jobs[view]?.cancel()

        // The cache is keyed by file path and height, so different files with the same height
        // get separate entries.
        val cacheKey = "${file.absolutePath}:$height".hashCode()
        val cacheBitmap = memoryCache[cacheKey]
        // A recycled bitmap counts as a miss and is decoded again.
        if (cacheBitmap?.isRecycled == false) {
            view.setImageBitmap(cacheBitmap)
            return
        }

        jobs[view] = scope.launch(dispatcher) {
            val bitmap = BitmapUtils.toBitmap(file, width, height)
            withContext(Dispatchers.Main) {
                view.setImageBitmap(bitmap)
                memoryCache.put(cacheKey, bitmap)
            }
            jobs.remove(view)
        }
    }

    fun clear() {
        jobs.forEach { (_, job) -> job.cancel() }
        jobs.clear()
        memoryCache.evictAll()
    }
}
