// Stand-in for the Sumsub SDK's result state of a DataKeeper: not loaded yet, loaded, or failed
// (keeping the last value).
package com.ixrevan.sns.internal.features.data.repository.dynamic

sealed class BalanceFlow<out T> {
    class Initial<T> : BalanceFlow<T>()

    class Success<T>(val value: T?) : BalanceFlow<T>()

    class Failure<T>(val value: T?, val error: Throwable) : BalanceFlow<T>()

    fun isSuccess(): Boolean = this is Success

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> value
        is Initial -> null
    }

    fun getOrThrow(): T? = when (this) {
        is Failure -> throw error
        else -> getOrNull()
    }

    companion object {
        fun <T> success(value: T?): BalanceFlow<T> = Success(value)

        fun <T> failure(value: T?, error: Throwable): BalanceFlow<T> = Failure(value, error)
    }
}
