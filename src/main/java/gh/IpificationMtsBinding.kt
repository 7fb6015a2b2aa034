package gh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout widget_ipification_mts.xml: the phone number field of the MTS Ipification check. */
class IpificationMtsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val phoneInput: EditText
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): IpificationMtsBinding {
            val root = inflater.inflate(R.layout.widget_ipification_mts, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): IpificationMtsBinding {
            val phoneInput = ViewBindings.findChildViewById<EditText>(view, R.id.phone_input)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.phone_input))
            return IpificationMtsBinding(view as LinearLayout, phoneInput)
        }
    }
}
