package app.home

import android.view.View
import app.viewmodel2.DefaultLists

/** Click on a bet boost tab ([tab] 0 = bet boosts, 1 = single boosts): remembers it and shows that list. */
class BoostTabClickListener(private val fragment: HomeFragment, private val tab: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.homeViewModel.selectedBoostTab = tab
        fragment.showBraraTroEvents(DefaultLists.braraTroEvents)
    }
}
