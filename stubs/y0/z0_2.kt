package y0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Adapter: stands in for the renamed androidx.compose.foundation.layout.PaddingValuesImpl, built
 * from start, top, end and bottom in dp; hands on to PaddingValues(start, top, end, bottom).
 */
class z0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
