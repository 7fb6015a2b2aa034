/*
 * Turns a Success holding a string into one of two answers for a virtual race, chosen by kind.
 * Kind 0 gives a fixed template id as a Long, and every other kind gives the selected car ids as
 * strings from the view model's selection store. Both paths return null when the data is null, and
 * a holder that is not a Success throws ClassCastException.
 */
package app.viewmodel2

import resource.Resource
import resource.Success
import be.evvaria.meridianbet.core.usecase.model.GetVirtualGameTemplateIdValue
import be.evvaria.meridianbet.core.usecase.model.GetVirtualSelectionsValue

class VirtualGameCoroutine(
    val holder: Resource<*>,
    val gameType: String,
    val viewModel: BettingViewModel,
    val kind: Int
) {

    suspend fun run(): Resource<*>? {
        when (kind) {
            0 -> {

                // For example, animal type VIRTUAL_HORSES with racing type "In first three" gives
                // 3900. Any racing type not listed takes the last id of its group: 3901 for
                // VIRTUAL_HORSES and 3894 for any other animal type.
                val template = GetVirtualGameTemplateIdValue(
                    (holder as Success).data as String? ?: return null, gameType
                )

                // Fixed template ids per animal and racing type
                return Success(
                    if (template.animalType == "VIRTUAL_HORSES") when (template.racingType) {
                        "In first two" -> 3898L
                        "In first two combination" -> 3899L
                        "In first three" -> 3900L
                        else -> 3901L
                    } else when (template.racingType) {
                        "In first two" -> 3891L
                        "In first two combination" -> 3892L
                        "In first three" -> 3893L
                        else -> 3894L
                    }
                )

            }
            else -> {
                val selections = GetVirtualSelectionsValue(
                    (holder as Success).data as String? ?: return null, gameType
                )
                val selectionStore = viewModel.marketUseCase.selectionStore
                return Success(
                    if (selections.selectionType == "Forecast") {
                        // A Forecast with the combination racing type returns every id in carIds.
                        // Any other Forecast returns exactly carA and carB, in that order.
                        if (selections.racingType == "In first two combination") {
                            selectionStore.selection.carIds.map { car -> car.toInt().toString() }
                        } else arrayListOf(
                            selectionStore.selection.carA.toString(),
                            selectionStore.selection.carB.toString()
                        )
                    } else if (selections.racingType == "In first three combination") {
                        // Outside Forecast, the three-way combination returns the whole
                        // threeCarIds list, and any other racing type returns the first, second
                        // and third car, in that order.
                        selectionStore.selection.threeCarIds.map { car -> car.toInt().toString() }
                    } else {
                        val selection = selectionStore.selection
                        arrayListOf(
                            selection.firstCar.toString(),
                            selection.secondCar.toString(),
                            selection.thirdCar.toString()
                        )
                    }
                )
            }
        }
    }
}
