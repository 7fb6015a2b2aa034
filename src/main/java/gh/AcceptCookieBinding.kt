package gh

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout widget_accept_cookie.xml: the cookie banner (AcceptCookieWidget binds it itself). */
class AcceptCookieBinding(
    private val rootView: ConstraintLayout,
    @JvmField val buttonConfirm: Button,
    @JvmField val textViewDescription: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
