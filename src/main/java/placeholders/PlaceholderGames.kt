package placeholders

/** The placeholders shown while games load: six empty slots. */
fun placeholderGames(): List<Any?> = List(6) { null }
