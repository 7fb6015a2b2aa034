package app.region.sport

/** Hilt's generated injector for [SportFragment2]; the fragment component implements it. */
interface PlayerTrackParameters {
    fun injectSportFragment2(fragment: SportFragment2)
}
