package util

import com.google.gson.Gson

/** Helpers used by the data layer: JSON reading with Gson. */
object Clock {
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = Gson().fromJson(json, type)
}
