package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.CoroutineScope
import resource.Resource

/**
 * Finds the draw that follows draw [eventId] of keno ([kind] 0) or lucky six (any other kind), once
 * that draw has started (the virtual event use case waits for it); LaunchAndReport hands the result on.
 */
class ReportBlock(
    private val viewModel: GalveBexSource,
    private val eventId: Long,
    private val kind: Int
) : suspend (CoroutineScope) -> Resource<Long> {
    override suspend fun invoke(scope: CoroutineScope): Resource<Long> =
        viewModel.virtualUseCase.getNextEvent(GetNextEventValue(eventId, if (kind == 0) "KENO" else "LUCKY6"))
}
