package b2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.home.HomeFragment

/** Observer of a configuration change for a screen; on the home screen ([kind] 5) it reloads the sections. */
class FragmentObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val home = fragment as? HomeFragment ?: return
        home.homeViewModel.loadHighlights.postValue(Unit)
        home.homeViewModel.loadStandardEvents.postValue(Unit)
    }
}
