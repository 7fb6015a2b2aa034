/*
 * Serves as a callback for a LimitInputView: kind 0 only reports a value change, while any other
 * kind first picks the matching time period.
 */
package app.limit.ui

class TimePeriodCallback(val owner: LimitInputView, val kind:  Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                owner.listener?.invoke(LimitValueChanged)
            }
            else -> {
                // Throws ClassCastException if p1 is not a TimePeriodSelection.
                val selection = p1 as TimePeriodSelection
                val item = owner.item
                val timePeriod = item?.timePeriod
                // Becomes null when item, its list, or the exclusion is null, or no entry matches.
                owner.selected = timePeriod?.firstOrNull { it.timePeriod == selection.exclusion?.id }
                owner.listener?.invoke(LimitValueChanged)
            }
        }
    }
}
