/*
 * Two LiveDataScope extensions, meant to run inside a liveData builder, that each feed it from a
 * DAO-backed flow. Each one takes a dao from a use case's repository, wraps it in a flow block
 * that runs on Dispatchers.IO, passes that through ResultMappingFlow, and hands the resulting
 * LiveData to emitSource.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import loaders.DaoFlowBlock
import notifications.NotificationDefaults
import queries.NotificationsFlowBlock

suspend fun LiveDataScope<Any?>.emitNotificationSources(vm: NotificationsViewModel) {
    val useCase = vm.notificationUseCase
    // A null configuration counts as disabled, and so does a missing or false flag, because only
    // an explicit true adds MISSION.
    val enableMissions = AppConfigHolder.initialConfiguration?.enableMissions

    val types = mutableListOf(
        "REGISTRATION_BONUS",
        "BONUS",
        "INFO",
        "CASINO_PROMOTION",
        "FREE_SPINS"
    )

    if (enableMissions == true) {
        types.add("MISSION")
    }
    val repository = useCase.repository
    val defaultFilter = NotificationDefaults.defaultFilter
    val dao = repository.dao
    // flowOn(Dispatchers.IO) moves the DAO block off the collector's dispatcher.
    val source = flow(NotificationsFlowBlock(dao, defaultFilter, types, null, 13))
        .flowOn(Dispatchers.IO)
    emitSource(ResultMappingFlow(source, 19).asLiveData())

}
suspend fun LiveDataScope<Any?>.emitMarkReadSources(vm: NotificationsViewModel) {
    val dao = vm.markReadUseCase.repository.dao
    val source = flow(DaoFlowBlock(13, dao, null)).flowOn(Dispatchers.IO)
    emitSource(ResultMappingFlow(source, 20).asLiveData())
}
