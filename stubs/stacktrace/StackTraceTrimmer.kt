// Stand-in for firebase-crashlytics' StackTraceTrimmingStrategy under its renamed name.
package stacktrace

interface StackTraceTrimmer {
    fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
