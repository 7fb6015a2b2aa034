package ui.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.events.ui.ActionHandler
import app.viewmodel2.MissionsViewModel
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import co.codemind.meridianbet.jogabets.R

/**
 * Missions screen, opened by FragmentNavigator.showMissions: four pages (MissionsPagerAdapter:
 * missions by tier and category, casino missions, rewards, refer a friend) under a row of tabs. A
 * change of the signed-in account goes through ActionHandler kind 26 (refresh, back to the first
 * tab when signed out on the rewards page).
 */
class KeypadHandler : BaseMissionsSheet() {
    lateinit var binding: FragmentMissionsBinding

    /** Whether the player was logged in when the account was last seen. */
    @JvmField var isLoggedIn = false

    /** The keypad's buttons by the digit each enters (click hub kind 16), and the digits entered. */
    @JvmField val buttonValues = HashMap<android.widget.Button, Int>()
    @JvmField val enteredKeys = ArrayList<Int>()

    fun onKeyPressed(value: Int) {
        enteredKeys.add(value)
    }

    @JvmField val viewModel: Lazy<MissionsViewModel> = viewModels()

    val missionsViewModel: Lazy<MissionsViewModel> get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_missions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMissionsBinding.bind(view)
        binding.viewPager.adapter = MissionsPagerAdapter(this, ReloadAction(this, 0), ReloadAction(this, 1))
        TABS.forEachIndexed { index, title ->
            binding.tabs.addView(Button(requireContext()).apply {
                text = getString(title)
                setOnClickListener { selectTab(index) }
            })
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until binding.tabs.childCount) binding.tabs.getChildAt(i).isSelected = i == position
            }
        })
        val onAccount = ActionHandler(this, 26)
        mainViewModel.value.account.observe(viewLifecycleOwner) { account -> onAccount.invoke(account?.let { MyAccountUI.from(it) }) }
    }

    /** Shows the tab at [index]. */
    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    /** Shows the tab at [index] (the casino page's second action goes back to the first). */
    fun updateKeypad(index: Int) = selectTab(index)

    companion object {
        val TABS = intArrayOf(R.string.missions_tab_missions, R.string.missions_tab_casino, R.string.missions_tab_rewards, R.string.missions_tab_referral)
    }
}
