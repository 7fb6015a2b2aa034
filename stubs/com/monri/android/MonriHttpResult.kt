// Stand-in for the Monri payments Android SDK's HTTP result types (com.monri:monri-android is not on
// the class path). Called members only.
package com.monri.android

import org.json.JSONObject

class MonriHttpResult private constructor(
    @JvmField val result: JSONObject?,
    @JvmField val responseCode: Int,
    @JvmField val cause: MonriHttpException?,
) {
    companion object {
        @JvmStatic
        fun success(result: JSONObject, responseCode: Int): MonriHttpResult = MonriHttpResult(result, responseCode, null)

        @JvmStatic
        fun failed(cause: MonriHttpException): MonriHttpResult = MonriHttpResult(null, -1, cause)
    }
}

enum class MonriHttpExceptionCode { REQUEST_FAILED }

class MonriHttpException(message: String?, cause: Throwable?, @JvmField val code: MonriHttpExceptionCode) : Exception(message, cause) {
    companion object {
        @JvmStatic
        fun create(cause: Exception, code: MonriHttpExceptionCode): MonriHttpException = MonriHttpException(cause.message, cause, code)

        /** From a message only (the SDK's create(String, code) under its renamed name). */
        @JvmStatic
        fun a(message: String, code: MonriHttpExceptionCode): MonriHttpException = MonriHttpException(message, null, code)
    }
}
