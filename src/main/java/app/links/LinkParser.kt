package app.links

import android.net.Uri

/** Makes a provider's link safe to open: the query values are encoded again. */
object LinkParser {
    @JvmStatic
    fun parse(url: String): String {
        val uri = Uri.parse(url)
        if (uri.query == null) return url
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { name -> uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) } }
        return builder.build().toString()
    }
}

/** [LinkParser] under the name the fast-registration screen uses. */
object LinkFormatter {
    @JvmStatic
    fun format(url: String): String = LinkParser.parse(url)
}
