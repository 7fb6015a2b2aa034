package be.evvaria.meridianbet.core.usecase.model

/** Which racing ticket template a bet takes: the race's kind ([animalType], e.g. VIRTUAL_HORSES) and [racingType] (e.g. "In first two"). */
data class GetVirtualGameTemplateIdValue(val animalType: String, val racingType: String)
