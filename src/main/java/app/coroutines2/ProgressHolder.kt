package app.coroutines2

import androidx.constraintlayout.motion.widget.MotionLayout

/** Holds the bar whose progress (0 empty .. 1 full) the loading animation drives. */
class ProgressHolder(@JvmField val bar: MotionLayout)
