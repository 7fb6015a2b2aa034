package theme

/** The casino colours, under the name the game rows read them by. */
val LocalTheme = LocalAppColors
