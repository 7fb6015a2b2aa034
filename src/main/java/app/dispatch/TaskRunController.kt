package app.dispatch

import kotlinx.coroutines.Job

/** Runs one stage at a time: the current stage (index, step), the flow serving it and its job. */
class TaskRunController {
    @JvmField
    val stage = StageState()

    @JvmField
    var stageFlow: Job = Job()

    @JvmField
    var job: Job? = null
}

/** The current (index, step) pair of a TaskRunController and the key waiting for it. */
class StageState {
    @JvmField
    val first = IntCell()

    @JvmField
    val second = IntCell()

    @JvmField
    var pendingKey: Any? = null

    fun start(index: Int, step: Int) {
        first.set(index)
        second.set(step)
    }
}

/** A mutable int read through value(). */
class IntCell(private var current: Int = 0) {
    fun value(): Int = current

    fun set(value: Int) {
        current = value
    }
}
