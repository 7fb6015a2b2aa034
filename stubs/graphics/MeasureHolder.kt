// Adapter for Compose ui's path-measure holder (AndroidPathMeasure) under the name app.ui2.PathMeasureFactory builds.
package graphics

import android.graphics.PathMeasure

class MeasureHolder(@JvmField val measure: PathMeasure)
