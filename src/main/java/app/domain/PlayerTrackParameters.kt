package app.domain

/** The player's tracking parameters the profile hands to the push SDK's event tracking (name -> value). */
data class PlayerTrackParameters(val parameters: HashMap<String, String>)
