package luckydraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_lucky_draw.xml. */
class DialogLuckyDrawBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val confirmButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): DialogLuckyDrawBinding {
            val root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): DialogLuckyDrawBinding {
            val id = R.id.confirm_button
            val confirmButton = ViewBindings.findChildViewById<Button>(view, id)
            if (confirmButton != null) {
                return DialogLuckyDrawBinding(view as LinearLayout, confirmButton)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
