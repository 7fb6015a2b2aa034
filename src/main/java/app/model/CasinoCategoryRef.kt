package app.model

/** A lobby page and category, as the page events name them. */
data class CasinoCategoryRef(val casinoPageId: Int, val category: String, val sectionId: Int)
