package app.region.sport

/** The screen HiltScreenFragmentBase injects (its onAttach casts itself to it); no first-commit class extends that base. */
interface ScreenFragment

/** The Hilt component HiltScreenFragmentBase builds for that screen. */
interface ScreenFragmentComponent
