/*
 * Holds the suspended state of DeltaFetcher.fetch. When resumed, invokeSuspend stores the incoming
 * result, sets the high bit of label, and calls fetch again with itself as the continuation, so
 * fetch can carry on from the step recorded in label using the saved fields.
 */
package app.coroutine2

import be.evvaria.meridianbet.core.room.model.EventModel
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContinuationBase
import kotlin.jvm.internal.m0_2
import resource.Resource

// Continuation of DeltaFetcher.fetch; the fields keep its locals across suspension points.
class ResumableCall(
    val outer: DeltaFetcher,
    completion: ContinuationBase?,
) : ContinuationBase(completion) {

    var ref: m0_2? = null
    var iterator: Iterator<*>? = null
    var firstEvent: EventModel? = null
    var secondEvent: EventModel? = null
    var time: Long = 0
    var count: Int = 0
    var total: Int = 0
    var savedIndex: Int = 0
    var result: Any? = null
    var label: Int = 0
    var resource: Resource? = null
    var firstList: List<*>? = null
    var secondList: List<*>? = null
    var thirdList: List<*>? = null
    var firstMap: HashMap<*, *>? = null
    var secondMap: HashMap<*, *>? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stored before re-entering fetch so that the step being resumed can read the value the
        // awaited call produced.
        this.result = result
        // Marks the call as resumed before re-entering fetch.
        label = label or Int.MIN_VALUE
        return outer.fetch(null, this)
    }
}
