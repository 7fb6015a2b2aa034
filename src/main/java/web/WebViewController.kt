package web

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows a provider's web page (the virtual racing video) in a WebView: [attach] the view, [setUrl],
 * [setAllowedOrigin] (links elsewhere are not followed), then [init] loads it; [release] stops it.
 * [kind] is the page's kind (0: the racing video).
 */
class WebViewController(val kind: Int) {
    private var webView: WebView? = null
    private var url: String? = null
    private var allowedOrigin: String? = null

    fun attach(view: WebView) {
        webView = view
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setAllowedOrigin(origin: String) {
        allowedOrigin = origin
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        val view = webView ?: return
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val target = request.url.toString()
                return !(target.startsWith(url?.substringBefore("/pages/") ?: "") || target.startsWith(allowedOrigin ?: ""))
            }
        }
        url?.let { view.loadUrl(it) }
    }

    fun release() {
        webView?.stopLoading()
        webView?.loadUrl("about:blank")
        webView = null
    }
}
