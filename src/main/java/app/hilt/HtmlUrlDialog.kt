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
    @JvmField var url: String? = null
    @JvmField var title: String? = null
    @JvmField var fullScreen: Boolean = false
    var allowZoom: Boolean = false
    @JvmField var showCloseButton: Boolean = false

    /** Open [url] in the browser instead of the dialog. */
    @JvmField var openExternally: Boolean = false

    /** The page itself, shown when no [url] is given; [headerText] is shown as the title when [title] is not. */
    @JvmField var html: String? = null
    @JvmField var headerText: String? = null

    /** Headers sent with the request, besides [headers]. */
    @JvmField var extras: Map<String, *>? = null

    /** Runs with the app route (a NavigationCommand) the page asks to open; the dialog then closes. */
    @JvmField var onDismiss: Function1<*, *>? = null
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
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: android.webkit.WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                val route = onDismiss
                if (route == null || scheme == "http" || scheme == "https") return false
                @Suppress("UNCHECKED_CAST")
                (route as (Any?) -> Any?)(selection.NavigationCommand(request.url.toString()))
                dismiss()
                return true
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = allowZoom
        dialog?.setTitle(title ?: headerText)
        if (url == null) html?.let { webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
        val address = url ?: return webView
        if (openExternally) {
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(address)))
            dismiss()
            return webView
        }
        val body = postData
        if (body != null) {
            webView.postUrl(address, body.toByteArray())
        } else {
            val requestHeaders = HashMap<String, String>()
            headers?.forEach { (key, value) -> if (value != null) requestHeaders[key] = value.toString() }
            extras?.forEach { (key, value) -> if (value != null) requestHeaders[key] = value.toString() }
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
