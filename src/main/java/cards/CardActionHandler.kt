package cards

/** A tap on a saved card of the card list: the card's reference id, its name and type, and whether it is the one chosen. */
fun interface CardActionHandler {
    fun onCard(referenceUuid: String, name: String, cardType: String, selected: Boolean)
}
