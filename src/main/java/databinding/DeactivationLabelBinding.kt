package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.jogabets.R

/** View binding of the icon column of a match header's result strip (deactivation_label.xml). */
class DeactivationLabelBinding(@JvmField val iconView: ImageView) : ViewBinding {
    override fun getRoot(): ImageView = iconView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DeactivationLabelBinding =
            DeactivationLabelBinding(inflater.inflate(R.layout.deactivation_label, parent, false) as ImageView)
    }
}
