package ui.missions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.viewmodel2.MainViewModel
import co.codemind.meridianbet.jogabets.R

/** Missions screen, opened by FragmentNavigator.showMissions. */
class KeypadHandler : Fragment(R.layout.fragment_missions) {
    lateinit var binding: FragmentMissionsBinding

    /** Whether the player was logged in when the account was last seen. */
    @JvmField var isLoggedIn = false

    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()

    /** The missions view model (MissionsViewModel), set by the screen's DI wiring. */
    lateinit var missionsViewModel: Lazy<ViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMissionsBinding.bind(view)
    }

    /** Shows the tab at [index]. */
    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }
}
