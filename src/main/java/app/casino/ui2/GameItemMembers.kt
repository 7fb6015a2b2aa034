package app.casino.ui2

import model.GameItem

/** The game's id, which the rows hand on when their end comes into view. */
val GameItem.first: Int get() = id

/** A locked game shows only a placeholder and takes no click. */
fun GameItem.isLocked(): Boolean = locked
