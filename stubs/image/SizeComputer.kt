// Gap: coil's size resolver under the name image.ScreenSizeProvider implements; only the
// member it overrides.
package image

import app.image.cache.ImageLoadContinuation

interface SizeComputer {
    fun computeSize(continuation: ImageLoadContinuation): Size2
}
