package app.click

/** Base of the click payloads of the bet boost list (AddSelection, RemoveSelection). */
abstract class DateUtils
