package web

import android.webkit.WebView
import android.webkit.WebViewClient
import dialogs.WebViewDialog
import views.ViewUtils

/**
 * Web view client of the app's web dialogs (R8-merged; [kind] picks the dialog: 2 = [WebViewDialog]).
 * Pages stay in the dialog's web view; the loader goes away once a page has loaded.
 */
class DialogWebViewClient(private val dialog: Any, private val kind: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        when (kind) {
            2 -> ViewUtils.setVisible((dialog as WebViewDialog).binding.loader, false)
        }
    }
}
