package app.galvebex

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of race [raceId] (of kind [subtype]): forecast (page 0) and tricast (page 1), each a [LogFileFilter]. */
class RacingPagerAdapter(activity: FragmentActivity, val subtype: String, val raceId: Long) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = LogFileFilter().apply {
        arguments = Bundle().apply {
            putLong("raceId", this@RacingPagerAdapter.raceId)
            putString("subtype", this@RacingPagerAdapter.subtype)
            putInt("page", position)
        }
    }
}
