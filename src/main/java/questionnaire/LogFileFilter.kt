package questionnaire

/** A questionnaire answer shows ([visible]) or hides the question [itemId]. */
data class LogFileFilter(val itemId: Long, val visible: Boolean)
