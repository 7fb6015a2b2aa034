package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout_change_email: header, instructions, the email fields and save/cancel. */
class ChangeEmailBinding(
    private val rootView: View,
    @JvmField val header: Any,
    @JvmField val textInstructions: View,
    @JvmField val fields: Any,
    @JvmField val btnSave: View,
    @JvmField val btnCancel: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ChangeEmailBinding {
            val ids = intArrayOf(R.id.header, R.id.text_instructions, R.id.fields, R.id.btn_save, R.id.btn_cancel)
            val views = ids.map { ViewBindings.findChildViewById<View>(view, it) }
            val missing = views.indexOfFirst { it == null }
            if (missing >= 0) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ids[missing]))
            }
            return ChangeEmailBinding(
                view, ChangeEmailHeaderBinding.bind(views[0]!!), views[1]!!,
                ChangeEmailFieldsBinding.bind(views[2]!!), views[3]!!, views[4]!!
            )
        }
    }
}
