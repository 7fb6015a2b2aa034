package pelladex

/** Ids of the selections the player put into the bet builder (shared by the lists and the bet builder). */
object PellaDexSelections {
    @JvmField
    val selectionIds = ArrayList<String>()

    /** The bet builder switch of the single event screen is on: its selections go to the bet builder. */
    @JvmField
    var enabled = false

    /** Adds the id when it is absent, removes it when present. */
    @JvmStatic
    fun toggle(id: String) {
        if (!selectionIds.remove(id)) selectionIds.add(id)
    }
}
