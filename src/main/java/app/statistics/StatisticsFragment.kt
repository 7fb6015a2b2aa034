package app.statistics

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import android.webkit.WebView
import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Shows the statistics page of the URL given as URL_ARG. */
class StatisticsFragment : Fragment(R.layout.fragment_statistics) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = arguments?.getString("URL_ARG") ?: return
        ViewCompat.requireViewById<WebView>(view, R.id.statistics_web_view).loadUrl(url)
    }
}
