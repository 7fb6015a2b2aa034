// Stand-in for firebase-crashlytics' middle-out trimming strategy under its renamed name: keeps the
// first and last frames of an over-long trace.
package stacktrim

import stacktrace.StackTraceTrimmer

class FallbackTrimmer(@JvmField val maxFrames: Int, @JvmField val flag: Boolean) : StackTraceTrimmer {
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= maxFrames) return stackTrace
        val head = maxFrames / 2
        val tail = maxFrames - head
        return stackTrace.copyOfRange(0, head) + stackTrace.copyOfRange(stackTrace.size - tail, stackTrace.size)
    }
}
