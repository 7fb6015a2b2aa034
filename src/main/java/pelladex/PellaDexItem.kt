package pelladex

/** A game group of an event that the bet builder offers, as the server sends it. */
data class PellaDexItem(val groupName: String = "", val isNew: Boolean = false)
