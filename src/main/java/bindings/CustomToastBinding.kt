package bindings

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of fragment_register_steps ([kind] 4): fast register row, progress overlay, form pages, scroll and login prompt. */
class CustomToastBinding(
    private val rootView: ConstraintLayout,
    @JvmField val fastRegister: View,
    @JvmField val progressOverScreen: ConstraintLayout,
    @JvmField val registrationStepsWidget: View,
    @JvmField val scroll: ScrollView,
    @JvmField val textViewAlreadyHaveAccount: TextView,
    @JvmField val textViewAlreadyHaveAccount2: View,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
