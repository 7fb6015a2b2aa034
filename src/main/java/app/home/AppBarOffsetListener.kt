package app.home

import com.google.android.material.appbar.AppBarLayout

/** Keeps the home app bar's scroll offset in the view model, so a recreated view restores it. */
class AppBarOffsetListener(private val fragment: HomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.homeViewModel.appBarOffset = verticalOffset
    }
}
