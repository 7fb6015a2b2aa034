package app.data

import kotlinx.coroutines.flow.FlowCollector
import resource.CredentialNotAvailable
import kotlin.coroutines.Continuation

/**
 * Catch action of a Room-backed flow: a failure of the observed query is sent to the outer
 * collector as CredentialNotAvailable(cause); the kind only tells apart the callers' copies.
 */
class ErrorHandler(private val collector: FlowCollector<*>, private val kind: Int) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    /** The form built with the (unused) continuation of the enclosing call. */
    constructor(collector: FlowCollector<*>, continuation: Continuation<*>?, kind: Int) : this(collector, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: FlowCollector<Nothing>, cause: Throwable) {
        (collector as FlowCollector<Any?>).emit(CredentialNotAvailable(cause))
    }
}
