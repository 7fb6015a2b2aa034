package callbacks

/** A pending callback that the dispatcher resumes with a value (kind 10 resumes it with null). */
interface CallbackSource {
    fun resume(value: Any?)
}
