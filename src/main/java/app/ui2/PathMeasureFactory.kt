/*
 * Supplies two factory callbacks. MEASURE builds a fresh MeasureHolder around a new PathMeasure on
 * each call, and NO_OP returns Unit.
 */
package app.ui2

import android.graphics.PathMeasure
import graphics.MeasureHolder
import kotlin.jvm.internal.Lambda

class PathMeasureFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> MeasureHolder(PathMeasure())
            else -> Unit
        }
    }

    companion object {
        val MEASURE = PathMeasureFactory(0, 0)
        val NO_OP = PathMeasureFactory(0, 1)
    }
}
