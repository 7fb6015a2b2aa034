package common

import resource.Success

/** Shared values of the data layer: the "loading" result a flow emits before its data. */
object Constants {
    @JvmStatic
    fun loading(): Success<Nothing> = Success(null, true)
}
