/*
 * Emits one of three flows, each wrapped in MappedFlow with its own index, as the scope's live
 * data source: account, session events, or balance.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

suspend fun LiveDataScope<Any>.emitSportsSource(type: Int, vm: MainViewModel) = when (type) {
    // asLiveData collects only while observed.
    0 -> emitSource(MappedFlow(vm.accountUseCase.repository.cache.accountFlow, 21).asLiveData() as androidx.lifecycle.LiveData<Any>)
    1 -> emitSource(MappedFlow(vm.sessionPublisher.eventHub.events, 24).asLiveData() as androidx.lifecycle.LiveData<Any>)
    else -> emitSource(MappedFlow(vm.balanceUseCase.repository.cache.balanceFlow, 25).asLiveData() as androidx.lifecycle.LiveData<Any>)
}
