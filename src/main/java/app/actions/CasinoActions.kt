package app.actions

import app.model.CasinoCategoryRef

/** The lobby's search event: searches the games of [category]. */
data class SearchAction(val category: String)

/** The lobby's page event: selects [ref]'s page and category. */
data class SelectCategoryAction(val ref: CasinoCategoryRef)
