package app.region.sport

/** Hilt's generated injector for [RegionSportDialog]; the fragment component implements it. */
interface ActivityFragmentComponent {
    fun injectRegionSportDialog(fragment: RegionSportDialog)
}
