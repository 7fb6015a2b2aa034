/*
 * Toggles one keno ball, or sends the queued balls to the ticket, as a suspend lambda run with a
 * scope. With switchKind 0, the queue of the result use case's transaction runner becomes a ticket
 * request, and its answer goes to bonusState. Any other kind flips one ball in the outright use
 * case's runner, keeps that runner's queue in pick order, and posts the whole ball list to
 * ticketState.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddSelectedKenoBallValue
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import kotlinx.coroutines.CoroutineScope
import livedata.LiveDataExtensions
import resource.Success

class KenoBallSelectionLambda(
    private val viewModel: GalveBexSource,
    private val number: Int,
    private val index: Int,
    private val switchKind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (switchKind == 0) {
            val pending = viewModel.resultUseCase.repository.transactionRunner.queue
            val numbers = pending.map { it.number.toString() }
            // An empty queue posts nothing, so bonusState keeps its last value.
            if (numbers.isNotEmpty()) {
                val target = viewModel.bonusState
                LiveDataExtensions.postResult(
                    viewModel.accountRepository.addVirtualGameOnTicket(
                        AddVirtualGameOnTicketValue(numbers, false, this.number, "KENO", index)
                    ),
                    target
                )
            }
        } else {
            val target = viewModel.ticketState
            val value = AddSelectedKenoBallValue(this.number, this.index)
            val store = viewModel.outrightUseCase.repository.transactionRunner
            val balls = store.balls
            // Balls are numbered from 1, so number 5 is balls[4].
            if (balls[value.selectedNumber - 1].selected) {
                store.queue.remove(balls[value.selectedNumber - 1])
                balls[value.selectedNumber - 1].selected = false
            } else {
                // Once the maximum is reached, the oldest selection is dropped
                if (balls.filter { it.selected }.size == value.maxSelectedBalls) {
                    // The queue head is the oldest pick, so it is unmarked before poll removes it.
                    store.queue.peek().selected = false
                    store.queue.poll()
                }
                balls[value.selectedNumber - 1].selected = true
                store.queue.add(balls[value.selectedNumber - 1])
            }
            LiveDataExtensions.postResult(Success(store.balls), target)
        }
    }
}
