// Gap: coil's pixel dimension (Dimension.Pixels) under the name image.ScreenSizeProvider uses.
package image

import dimension.RegisterConfigHolder

data class SizeHolder(val px: Int) : RegisterConfigHolder
