// Adapters: OkHttp's call and callback under the names DispatchHandler's polling branch uses, and
// the response members it reads under its names.
package http

import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

typealias DateUtils = okhttp3.Call
typealias DataSource = okhttp3.Callback

val Response.successful: Boolean get() = isSuccessful

fun Headers.asMap(): Map<String, List<String>> = toMultimap()

fun ResponseBody?.string(): String = this!!.string()
