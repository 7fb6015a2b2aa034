package androidx.constraintlayout.widget

import co.codemind.meridianbet.jogabets.R

/**
 * Adapter: stands in for androidx.constraintlayout.widget.ConstraintSet; hands on to it.
 * The calls that name no view act on [target] (the bet builder switch knob unless set).
 */
class p_2 {
    val set = ConstraintSet()
    var target: Int = R.id.view_button

    /** clone */
    fun d(layout: ConstraintLayout) = set.clone(layout)

    /** clear one side of [target] */
    fun c(anchor: Int) = set.clear(target, anchor)

    /** connect a side of [target] to the parent's side, with a margin */
    fun e(side: Int, parentSide: Int, margin: Int) = set.connect(target, side, ConstraintSet.PARENT_ID, parentSide, margin)

    /** applyTo */
    fun a(layout: ConstraintLayout) = set.applyTo(layout)
}
