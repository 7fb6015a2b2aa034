package app.limit.ui

import android.view.View
import app.ui.BaseDialogFragment
import views.ViewUtils

/** Base of the set-limit intro: which step it shows ([dialogStyle] 1 the intro, then the form), its keyboard and its close notice. */
abstract class BaseLimitDialog : BaseDialogFragment() {

    var dialogStyle = 1

    fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(context, view)

    /** Notes that the dialog under [tag] has closed (nothing in the tree reads it). */
    fun notifyDialogClosed(tag: String) {
        closedTag = tag
    }

    var closedTag: String? = null
}

/** The intro's view model, under the name its handlers call. */
fun SetLimitIntroDialog.getViewModel() = viewModel

/** The widget's listener, set as the intro sets it. */
fun be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget.setListener(listener: (limits.MainLimitAction) -> Unit) {
    this.listener = listener
}

/** A row's listener, set as the intro's handler sets it. */
fun LimitInputView.setListener(listener: (Any) -> Any?) {
    this.listener = listener
}
