package app.leagues

/** The racing picks of the page in use (VirtualGameCoroutine kind 1 reads them from MatchUseCase.selectionStore). */
class RacingSelectionStore {
    var selection = RacingSelection()
}

/**
 * Forecast: [carA] first and [carB] second, or [carIds] in either order ("combination"); tricast:
 * [firstCar], [secondCar], [thirdCar], or [threeCarIds] in any order. 0: no runner.
 */
data class RacingSelection(
    val carIds: List<Double> = emptyList(),
    val carA: Long = 0,
    val carB: Long = 0,
    val threeCarIds: List<Double> = emptyList(),
    val firstCar: Long = 0,
    val secondCar: Long = 0,
    val thirdCar: Long = 0,
)
