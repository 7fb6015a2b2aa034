// Stand-in for the layout library's unspecified dimension that image.Size2.UNSPECIFIED uses.
package image

import dimension.RegisterConfigHolder

object UnspecifiedDimension : RegisterConfigHolder
