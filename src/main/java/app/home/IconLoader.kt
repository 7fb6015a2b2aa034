package app.home

/** Callback of a home list row (icon or label click), given the row's item. */
interface IconLoader : (Any?) -> Unit
