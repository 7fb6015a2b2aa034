package results

/** A score line of an event (one period): the home and away scores as shown. */
data class EventResult(val name: String, val scores: List<String>)
