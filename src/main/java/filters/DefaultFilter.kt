package filters

/** A screen's filter: search text and chosen ids; DEFAULT is the empty one a screen starts with. */
data class DefaultFilter(val query: String = "", val selectedIds: List<Long> = emptyList()) {
    companion object {
        @JvmField
        val DEFAULT = DefaultFilter()
    }
}
