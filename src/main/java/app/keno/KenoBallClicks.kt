package app.keno

/** Keno balls of one group [groupIndex]; a tap on a ball goes to [onBallClick] (DispatchingClickListener 14). */
class KenoBallAdapter(@JvmField val groupIndex: Int, @JvmField val onBallClick: (KenoSelected) -> Unit)

/** Ball [number] of group [groupIndex] tapped. */
data class KenoSelected(val number: Int, val groupIndex: Int)
