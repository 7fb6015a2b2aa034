package app.coroutines3

import android.view.View
import android.webkit.WebView

/** Shows an event's match tracker page in [webView]. */
class ViewModelHelper(val webView: WebView) {
    fun show(url: String?) {
        webView.visibility = if (url == null) View.GONE else View.VISIBLE
        if (url != null) webView.loadUrl(url)
    }

    fun hide() {
        webView.stopLoading()
        webView.visibility = View.GONE
    }
}
