package util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/** Opens [route] (an app link) inside this app. */
fun FragmentActivity.navigate(route: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route)).setPackage(packageName))
}
