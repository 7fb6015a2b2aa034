package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout registration_switch.xml: a yes/no switch of a form with its label. */
class RegistrationSwitchBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val switchView: SwitchCompat,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RegistrationSwitchBinding {
            val root = inflater.inflate(R.layout.registration_switch, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): RegistrationSwitchBinding {
            val switchView = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switch_view))
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
            return RegistrationSwitchBinding(view as LinearLayout, switchView, title)
        }
    }
}
