package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.DialogInterface

/**
 * Dialog that shows [url] (or, when [allowZoom] is off and the text is HTML, the page itself) in a
 * WebView; [postData] is sent as the POST body when set, [headers] go with the request, and
 * [onClose] runs when the dialog goes away.
 */
class HtmlUrlDialog : HiltFragmentBase() {
    var url: String? = null
    var title: String? = null
    var fullScreen: Boolean = false
    var allowZoom: Boolean = false
    var showCloseButton: Boolean = false
    var postData: String? = null
    var token: String? = null
    var headers: Map<String, *>? = null
    var onClose: Function<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = allowZoom
        dialog?.setTitle(title)
        val address = url ?: return webView
        val body = postData
        if (body != null) {
            webView.postUrl(address, body.toByteArray())
        } else {
            val requestHeaders = HashMap<String, String>()
            headers?.forEach { (key, value) -> if (value != null) requestHeaders[key] = value.toString() }
            token?.let { requestHeaders["Authorization"] = it }
            webView.loadUrl(address, requestHeaders)
        }
        return webView
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        when (val callback = onClose) {
            is Function0<*> -> callback()
            is Function1<*, *> -> (callback as (Any?) -> Any?)(null)
        }
    }
}
