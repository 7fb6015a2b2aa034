package app.coroutines3

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

/**
 * Plays an event's stream in [webView]; without a stream url, [noStreamText] shows instead. A tap
 * on [fullScreenButton] hands the current url to [onFullScreen].
 */
class StreamingHelper(
    val webView: WebView,
    val fullScreenButton: ImageView,
    val noStreamText: TextView,
    val onFullScreen: (Any?) -> Unit
) {
    var currentUrl: String? = null

    init {
        fullScreenButton.setOnClickListener { onFullScreen(currentUrl) }
    }

    fun play(url: String?) {
        currentUrl = url
        webView.visibility = if (url == null) View.GONE else View.VISIBLE
        fullScreenButton.visibility = webView.visibility
        noStreamText.visibility = if (url == null) View.VISIBLE else View.GONE
        if (url != null) webView.loadUrl(url)
    }

    fun stop() {
        currentUrl = null
        webView.stopLoading()
        webView.visibility = View.GONE
        fullScreenButton.visibility = View.GONE
    }
}
