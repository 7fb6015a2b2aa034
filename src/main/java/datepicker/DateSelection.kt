package datepicker

/** A date picked in a date picker dialog (month zero-based, as the dialog reports it). */
data class DateSelection(val year: Int, val month: Int, val dayOfMonth: Int)
