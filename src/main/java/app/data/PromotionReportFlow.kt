/*
 * Streams one of three promotion sources into a caller-supplied FlowCollector, picked by
 * caseIndex. Case 1 reads refreshSource, and every other index reads loadSource. Like
 * EventQueryFlow, it emits an empty Success first and wraps each source value in Success. A source
 * exception is emitted as CredentialNotAvailable before the stream ends.
 */
package app.data

import app.error.ErrorHolder
import resource.CredentialNotAvailable
import resource.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PromotionReportFlow(private val repository: DataLoader, private val caseIndex: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(Success())
        when (caseIndex) {
            0 -> {
                val source = repository.loadSource.getPromotionReport()
                collector.emitAll(
                    flow<Any> {
                        // Case 0 wraps the rules in a PromotionReport, case 1 passes progress
                        // values through unwrapped, and the else case wraps its list in
                        // PromotionRegStatus.
                        emitAll(source.map { Success(PromotionReport(rules = it)) })
                    }.catch { collector.emit(CredentialNotAvailable(ErrorHolder(it))) }
                )
            }
            1 -> {
                val source = repository.refreshSource.getPromotionsProgressReport()
                collector.emitAll(
                    flow<Any> {
                        emitAll(source.map { Success(it) })
                    }.catch { collector.emit(CredentialNotAvailable(ErrorHolder(it))) }
                )
            }
            else -> {
                val source = repository.loadSource.getPromotionsRegStatus()
                collector.emitAll(
                    flow<Any> {
                        emitAll(source.map { Success(PromotionRegStatus(list = it)) })
                    }.catch { collector.emit(CredentialNotAvailable(ErrorHolder(it))) }
                )
            }
        }
    }
}
