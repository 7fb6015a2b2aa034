package app.pelriza

/** A request to launch a casino game: for real money, in demo mode or for a bonus. */
sealed class GameLaunchAction
