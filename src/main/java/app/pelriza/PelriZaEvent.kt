package app.pelriza

/** An event of the home casino section (open a game, open a category). */
abstract class PelriZaEvent
