/*
 * Builds a LiveData from one argument for a MissionsViewModel. Kind 0 casts the argument to
 * GetMissionCategoriesPerTierValue and emits the per-tier categories; any other kind expects Unit
 * and emits the full category list. Each fetch runs inside a liveData block.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue

class LiveDataFactory2(
    private val owner: MissionsViewModel,
    private val kind: Int,
) : (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> {
        return when (kind) {
            0 -> {
                // A wrong argument type throws ClassCastException here, before any LiveData is
                // created.
                value as GetMissionCategoriesPerTierValue
                liveData {
                    val result = owner.missionsRepository.getMissionCategoriesPerTier(value)
                    emit(result)
                }
            }
            else -> {
                value as Unit
                liveData {
                    val result = owner.missionsRepository.missionCategories()
                    emit(result)
                }
            }
        }
    }
}
