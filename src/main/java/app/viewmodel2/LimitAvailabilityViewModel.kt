/*
 * Holds the state of a limit availability screen and turns it into a SetAvailabilityPeriodRequest.
 * That state is the chosen period type, its on/off flags and the start and end times. Three source
 * LiveData are each switch-mapped through PeriodSourceMapper with their own number, so each new
 * source value replaces the mapped LiveData the screen follows. load publishes the list of limit
 * items. isPeriodChanged compares the starting period id with the current one. The remaining
 * LiveData and fields hold screen, pause, self-exclusion and session state for observers.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI

import app.setup.ConfigRefresher
import app.setup.BalanceRepository
import app.setup.AccountRepository
import games.PaysafeService
import app.account.AccountUtilKt
import app.account.Analytics
import account.TimeRangeAnalytics
import app.coroutines.ProviderUseCase
import betslip.BetSlipRepository
import storage.LanguageStorage
import timepicker.ChooseTimeFactory
import limits.LimitUseCase
import limits.LimitTimeUseCase

class LimitAvailabilityViewModel(
    val limitRepository: ConfigRefresher,
    val limitMapper: PaysafeService,
    val limitValidator: BetSlipRepository,
    val periodRepository: ConfigRefresher,
    val limitUseCase: LimitUseCase,
    val sessionManager: LanguageStorage,
    val limitDetailUseCase: LimitTimeUseCase,
    val periodMapper: PaysafeService,
    val periodProvider: BalanceRepository,
    val timeUseCase: LimitTimeUseCase,
    val dateFormatter: AccountRepository,
    val saveUseCase: AccountUtilKt,
    val deleteUseCase: AccountUtilKt,
    val startTimeUseCase: Analytics,
    val endTimeUseCase: TimeRangeAnalytics,
    val timeRangeUseCase: Analytics,
    val resetUseCase: AccountUtilKt,
    val periodConfig: BalanceRepository,
    val timeSource: LanguageStorage,
    val timeFormatter: LanguageStorage,
    val errorMapper: ProviderUseCase,
    val loadingMapper: ProviderUseCase,
    val resultMapper: ProviderUseCase
) : ViewModel() {

    var selectedDayLimit: String? = null
    val startTimeSource = MutableLiveData<Any?>()
    /**
     * switchMap calls the mapper again for every new startTimeSource value, and observers then
     * follow only the newest LiveData it returns. Each source passes its own number (0 here, 1 and
     * 2 below).
     */
    val startTimeResult = startTimeSource.switchMap(PeriodSourceMapper(this, 0))
    val endTimeSource = MutableLiveData<Any?>()
    val endTimeResult = endTimeSource.switchMap(PeriodSourceMapper(this, 1))
    val eventSource = MutableLiveData<Any?>()
    val eventResult = eventSource.switchMap(PeriodSourceMapper(this, 2))
    var periodData: LimitAvailabilityPeriodDataUI? = null
    var isDailyActive = false
    var isSpecificTimeActive = false
    var initialPeriodId: String? = null
    var currentPeriodId: String? = null
    var limitId: String? = null
    var limitType: String? = null
    /**
     * buildPeriodRequest tests this against two other literals. This default, and any unrecognised
     * string, produces an active request with no time window.
     */
    var periodType: String = "ACTIVE_THROUGHOUT_THE_DAY"

    /**
     * This is false while initialPeriodId is null, so a screen that never had a starting period
     * never counts as changed. For example, initial "A" with current null gives true.
     */
    fun isPeriodChanged(): Boolean {
        return initialPeriodId != null && initialPeriodId != currentPeriodId
    }

    var startTime: ChooseTimeUI = ChooseTimeFactory.create(0)
    var endTime: ChooseTimeUI = ChooseTimeFactory.create(24)
    val periodTypeLiveData = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val successLiveData = MutableLiveData<Any?>()
    val limitsLiveData = MutableLiveData<Any?>()
    val periodsLiveData = MutableLiveData<Any?>()
    val dailyLimitLiveData = MutableLiveData<Any?>()
    val saveStateLiveData = MutableLiveData<Any?>()
    val dialogLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()
    val navigationLiveData = MutableLiveData<Any?>()
    val toastLiveData = MutableLiveData<Any?>()
    val refreshLiveData = MutableLiveData<Any?>()
    val progressLiveData = MutableLiveData<Any?>()
    val validationLiveData = MutableLiveData<Any?>()

    // Pause and session limits (SettingsUpdateJob).
    val periodLimitLiveData = MutableLiveData<Any?>()
    var selfExclusionPeriod: String? = null
    var selfExclusionReason: String? = null
    /**
     * This is another name for limitDetailUseCase, and both return the same object.
     */
    val settingsRepository: LimitTimeUseCase get() = limitDetailUseCase
    val selfExclusionLiveData = MutableLiveData<Any?>()
    var sessionDuration: String? = null
    /**
     * This is another name for timeUseCase.
     */
    val sessionDurationRepository: LimitTimeUseCase get() = timeUseCase
    val sessionDurationLiveData = MutableLiveData<Any?>()

    /** The limits the set-limit intro offers: each transaction type of LimitConstants, for its periods (to errorLiveData). */
    fun load() {
        // Only the map keys are used, each turned into a string. Every item shares the same
        // periods list, and empty maps give an empty list.
        val periods = constants.LimitConstants.limitPeriods.keys.map { be.evvaria.meridianbet.core.modelui.limit.LimitTimePeriodUI(it.toString()) }
        val items = constants.LimitConstants.transactionTypes.keys.map { be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI(it.toString(), periods) }
        app.livedata.LiveDataUtils.bindResult(resource.Success(items), errorLiveData)
    }

    fun buildPeriodRequest(limitId: String): SetAvailabilityPeriodRequest {
        // isActive follows the flag that belongs to the chosen type. INACTIVE_THROUGHOUT_THE_DAY
        // reads isDailyActive and ACTIVE_ON_SPECIFIC_TIME_FRAME reads isSpecificTimeActive. Every
        // other type is sent as active.
        val isActive = when {
            periodType == "INACTIVE_THROUGHOUT_THE_DAY" -> isDailyActive
            periodType == "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> isSpecificTimeActive
            else -> true
        }

        // The hour part of the time id, converted to minutes
        val fromTime = if (periodType == "ACTIVE_ON_SPECIFIC_TIME_FRAME") {
            // For example, id "9.30" keeps "9" and gives 540 minutes, and the part after the dot
            // is dropped. A non-numeric head becomes 0 through toIntOrNull.
            try {
                (startTime.id.split(".")[0].toIntOrNull() ?: 0) * 60L
            } catch (e: Exception) {
                0L
            }
        } else null

        // Outside the specific time frame both times are null, so the request carries no window.
        val toTime = if (periodType == "ACTIVE_ON_SPECIFIC_TIME_FRAME") {
            try {
                (endTime.id.split(".")[0].toIntOrNull() ?: 0) * 60L
            } catch (e: Exception) {
                0L
            }
        } else null

        // limitId here is the method parameter, which shadows the limitId property of the same
        // name.
        return SetAvailabilityPeriodRequest(
            limitId,
            SetAvailabilityDailyLimitPeriodRequest(
                isActive,
                periodType,
                fromTime,
                toTime
            )
        )
    }
}
