package webcallbacks

import androidx.fragment.app.FragmentActivity

/** Called when a web page the casino opened (a notification's link) closes; [branch] 11 has nothing more to do. */
class WebDialogCallback(val activity: FragmentActivity?, val branch: Int) : () -> Unit {
    override fun invoke() {}
}
