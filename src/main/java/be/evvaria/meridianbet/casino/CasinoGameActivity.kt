package be.evvaria.meridianbet.casino

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.casino.callbacks.CasinoGameActivityCallback
import be.evvaria.meridianbet.ui.HomeActivity

/**
 * Plays a launched casino game: the game's page (its URL, or the launcher page it came as) in a web
 * view. A page that reaches the casino lobby, the return URL or the exit URL ends the game
 * ([CasinoGameActivityCallback] branch 0).
 */
open class CasinoGameActivity : HomeActivity() {
    var webView: WebView? = null
    var returnUrl: String? = null
    var exitUrl: String = ""
    var homeUrl: String? = null
    var isFunMode: Boolean? = false
    var skipBalanceCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFunMode = intent.getBooleanExtra(EXTRA_FUN_MODE, false)
        val url = intent.getStringExtra(EXTRA_URL)
        returnUrl = url?.let { android.net.Uri.parse(it).getQueryParameter("returnUrl") }
        exitUrl = url?.let { android.net.Uri.parse(it).getQueryParameter("exitUrl") } ?: ""
        val onUrl = CasinoGameActivityCallback(this, 0)
        val view = WebView(this)
        CasinoGameActivityCallback(this, 1).invoke(view)
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                onUrl(url ?: "")
            }
        }
        val html = intent.getStringExtra(EXTRA_HTML)
        if (html != null) view.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null) else if (url != null) view.loadUrl(url)
        setContentView(view)
    }

    companion object {
        const val EXTRA_URL = "GAME_URL"
        const val EXTRA_HTML = "GAME_HTML"
        const val EXTRA_FUN_MODE = "GAME_FUN_MODE"
        const val EXTRA_RELAUNCH = "GAME_RELAUNCH"
    }
}
