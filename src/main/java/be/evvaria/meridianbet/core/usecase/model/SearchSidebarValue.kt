package be.evvaria.meridianbet.core.usecase.model

/** Sidebar search; onResult receives the result. */
data class SearchSidebarValue(val query: String, val selectedId: Long?, val text: String, val onResult: Any?)
