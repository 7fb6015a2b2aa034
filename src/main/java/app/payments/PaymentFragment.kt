package app.payments

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.navigation.FragmentNavigator
import base.BaseFragment
import be.evvaria.meridianbet.ui.HomeActivity

/** Payment screen (a deposit's or a withdrawal's details, shown as a dialog); clicks are blocked briefly after each one. */
open class PaymentFragment : DialogFragment() {
    @JvmField
    var isClickBlocked: Boolean = false

    lateinit var navigator: FragmentNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = FragmentNavigator(requireActivity() as HomeActivity)
    }

    /** Shows the screen's loader while a payment request runs. */
    fun showLoading(loading: Boolean) {
        if (loading) BaseFragment.showLoader(this) else BaseFragment.hideLoader(this)
    }
}
