// Adapter: stands in for the renamed kotlinx.coroutines.CancellableContinuation; its users name it
// without a type argument.
package coroutines

typealias ResumableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
