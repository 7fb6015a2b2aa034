package account.deactivation

import androidx.fragment.app.Fragment

/** Hands out the deactivation screen as the owner of its view models. */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
