package registration

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser. */
fun Context.gotoWebView(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
