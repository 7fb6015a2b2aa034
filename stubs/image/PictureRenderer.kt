// Stand-in for androidx.media3.exoplayer.image (ImageDecoder.Factory, ImageRenderer) under its renamed names.
package image

import android.content.Context
import renderer.MediaRenderer

class PictureDecoders(@JvmField val context: Context)

class PictureRenderer(@JvmField val decoders: PictureDecoders) : MediaRenderer
