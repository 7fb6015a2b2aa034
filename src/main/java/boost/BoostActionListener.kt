package boost

import app.click.DateUtils

/** Display settings of one bet boost list and the callback that receives its cards' actions. */
class BoostActionListener(
    @JvmField val expanded: Boolean,
    @JvmField val selectionCount: Int,
    @JvmField val onAction: (DateUtils) -> Unit
)
