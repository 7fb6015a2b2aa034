package app.galvebex

/** The racing screen under the name FragmentNavigator.showGalveBex and SuspendTaskContinuation (kind 7) use. */
typealias GalveBexFragment = VirtualPlayRacingFragment
