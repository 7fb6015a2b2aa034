package be.evvaria.meridianbet.core.usecase.model

/** A system-in-system ticket to play: the stake of each chosen system by its title, and the total [amount]. */
data class PlaySystemInSystemValue(val systemId: Long, val stakes: HashMap<String, Double>) {
    var amount: Double = 0.0
}
