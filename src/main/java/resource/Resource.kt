package resource

/** Result of a repository or use-case call: either [Success] with its data or [CredentialNotAvailable] with the failure reason. */
sealed class Resource<out T>

/** A successful result; [loading] marks the "request under way" state posted before a call. */
class Success<out T>(@JvmField val data: T? = null, @JvmField val loading: Boolean = false) : Resource<T>() {

    /** Kotlin default-argument form kept by the decompiled callers: bit 1 of [mask] drops [data], bit 2 keeps [loading] false. */
    constructor(data: T?, mask: Int) : this(if (mask and 1 != 0) null else data, false)

    @JvmField val value: T? = data
}

/** A failed result carrying its reason (an error object, wrapper or message). */
class CredentialNotAvailable(@JvmField val reason: Any?) : Resource<Nothing>() {

    val value: Any? get() = reason

    val error: Any? get() = reason

    /** The failure's text, when the reason is a message or an exception. */
    @JvmField val message: String? = (reason as? Throwable)?.message ?: reason as? String
}

/** A bare success with no data, as `Success()` in the decompiled callers. */
fun Success(): Success<Nothing> = Success(null, false)
