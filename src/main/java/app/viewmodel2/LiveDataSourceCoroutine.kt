/*
 * Feeds a liveData builder scope from one of six LeftMenuViewModel use-case flows chosen by kind.
 * Each flow is wrapped in MappedFlow with its own number and converted with asLiveData before
 * emitSource.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class LiveDataSourceCoroutine(private val owner: LeftMenuViewModel, private val kind: Int) {
    suspend fun execute(scope: LiveDataScope<Any?>) {
        if (kind == 0) {
            scope.emitSource(MappedFlow(owner.menuUseCase.load(), 12).asLiveData())
        } else if (kind == 1) {
            scope.emitSource(MappedFlow(owner.castedErrorUseCase.load(), 13).asLiveData())
        } else if (kind == 2) {
            scope.emitSource(MappedFlow(owner.eventsUseCase.events, 14).asLiveData())
        } else if (kind == 3) {
            scope.emitSource(MappedFlow(owner.competitionsUseCase.events, 15).asLiveData())
        } else if (kind == 4) {
            scope.emitSource(MappedFlow(owner.competitionUseCase.observe(), 16).asLiveData())
        } else {
            scope.emitSource(MappedFlow(owner.sportsEventsUseCase.load(), 17).asLiveData())
        }
    }
}
