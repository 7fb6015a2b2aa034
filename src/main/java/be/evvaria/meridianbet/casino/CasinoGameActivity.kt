package be.evvaria.meridianbet.casino

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.casino.callbacks.CasinoGameActivityCallback
import app.casino.callbacks.GameActivityAction
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import casino.ui.header.casinoGameHeader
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

    val userViewModel: UserViewModel by viewModels { viewModelFactory { initializer { UserViewModel(app.di.AppComponent.mainApi()) } } }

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
        // The game's header bar (back; the post-deposit target's button when one is stored) above the game.
        val header = ComposeView(this).apply {
            setContent {
                casinoGameHeader({ GameActivityAction(this@CasinoGameActivity, 0).invoke() }, false, null, UserPointsPerTierUI(),
                    UserViewModel.actionAfterDepositNavigation != null, false, {}, {}, { GameActivityAction(this@CasinoGameActivity, 1).invoke() })
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    companion object {
        /** The entry id the first commit's callbacks read (as R8 left it). */
        const val ENTRY_ID = 0
        const val EXTRA_URL = "GAME_URL"
        const val EXTRA_HTML = "GAME_HTML"
        const val EXTRA_FUN_MODE = "GAME_FUN_MODE"
        const val EXTRA_RELAUNCH = "GAME_RELAUNCH"
    }
}
