/*
 * Holds the missions screen state: result LiveData fields, the tier list, user points, a date
 * range and the filtered missions. Two triggers have switchMap results that rebuild when a trigger
 * gets a value. loadMissions starts a background load on viewModelScope with Dispatchers.IO.
 * refresh only posts to refreshTrigger, so the reload happens while refreshResults is observed.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import app.config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import missions.tier.MissionsUseCase
import missions.tier.UserRepository
import settings.ConfigRepository
import usecase.ConfigUseCase
import java.util.ArrayList
import java.util.Date

class MissionsViewModel(
    val ticketRepository: MissionsUseCase,
    val configRepository: ConfigRepository,
    val userRepository: UserRepository,
    val missionsRepository: MissionsUseCase,
    val tierRepository: MissionsUseCase,
    val rewardsRepository: MissionsUseCase,
    val analytics: ConfigUseCase,
    val pointsRepository: MissionsUseCase
) : ViewModel() {

    val loadingState = MutableLiveData<Any?>()
    val tiersState = MutableLiveData<Any?>()
    val missionsState = MutableLiveData<Any?>()
    val pointsState = MutableLiveData<Any?>()
    val rewardsState = MutableLiveData<Any?>()

    var tierList: List<Any> = ArrayList<Any>()
    var userPoints: UserPointsPerTierUI = UserPointsPerTierUI()
    /**
     * Both dates start at the moment the view model is built.
     */
    var startDate: Date = Date()
    var endDate: Date = Date()
    var filteredMissions: List<Any> = ArrayList<Any>()

    val refreshTrigger = MutableLiveData<Any?>()
    val sessionEvents = ArrayList<Any?>()
    val tierTrigger = MutableLiveData<Any?>()

    /**
     * Both mappers take this view model with a different mode, 0 for tiers and 1 for refresh; each
     * new trigger value replaces the previous source.
     */
    val tierResults = tierTrigger.switchMap(LiveDataFactory2(this, 0))
    val refreshResults = refreshTrigger.switchMap(LiveDataFactory2(this, 1))

    companion object {
        @JvmStatic
        fun isSingleTierEnabled(): Boolean {
            // Reads the shared configuration; before it is loaded, the answer is false.
            val config: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
            if (config != null) {
                return config.enableSingleTierMissions
            }
            return false
        }
    }

    fun loadMissions() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = MultiCaseCoroutine(6, this, null)
        )
    }

    fun refresh() {
        // postValue may be called from any thread; posts that come before the main thread runs
        // collapse into the last one.
        this.refreshTrigger.postValue(Unit)
    }
}
