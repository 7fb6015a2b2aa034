/*
 * Runs one of seven update routines picked by the constructor's variant, and reuses the same
 * longValue, savedObject and receiver slots with a different meaning in each case. Case 0 passes a
 * configured offset to a30.s0_2.b, then refreshes the account and rebuilds its balances from a
 * socket response's JSON before storing it. Case 1 emits Success(null), imported here as Loading,
 * and then forwards a flow built over the event_game_group_header table to a collector. Case 2
 * either invokes a callback once a deadline has passed or writes a countdown string. The remaining
 * cases execute a repository or use case with longValue and post the result to a view model.
 */
package app.updates

import app.account.Analytics
import app.config.AppConfigHolder
import app.livedata.LiveDataUtils
import app.data.FlowEmitLambda
import app.data.LeagueFetchCoroutine
import app.data.flows.DataSource
import storage.RoomFlowFactory as RoomFlows
import app.database.TableLambda
import resource.Success as Loading
import app.viewmodel2.BetListViewModel
import app.viewmodel2.ConfigViewModel
import app.viewmodel2.LeagueViewModel
import app.viewmodel2.VerificationDocumentViewModel
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import flow.EventFlowSource
import flow.FlowBlock
import flow.FlowUtils
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// variant selects which of the update blocks runs
class UpdateCoroutine(
    private val variant: Int,
    private var longValue: Long = 0,
    private var savedObject: Any? = null,
    private val receiver: Any? = null,
) {
    /**
     * Only case 1 reads value, and there it must be the collector. Each case casts receiver or
     * savedObject to its own expected type, so a mismatched variant fails with ClassCastException.
     */
    suspend fun update(value: Any? = null) {
        when (variant) {
            0 -> {
                (savedObject as Analytics).apply {
                    val accountManager = accountSyncManager
                    // longValue is overwritten here. A missing configuration or offset gives 0,
                    // and an offset of 5 gives 5000 for the next call.
                    longValue =
                        AppConfigHolder.initialConfiguration?.zeroBalanceOffset?.toLong() ?: 0
                    a30.s0_2.b(1_000L * longValue)
                    // When refreshAccount returns null, nothing is parsed or stored.
                    accountManager.refreshAccount()?.run {
                        val model = this
                        (receiver as HandleSocketReponseValue).run {
                            val clearJson = data
                            val root = JSONObject(clearJson)
                            val currency = root.optString("currency")
                            // The currency field holds JSON text, which is parsed separately for
                            // each of the two codes. A missing numericCode becomes 0.
                            val alphabeticCode = JSONObject(currency).optString("alphabeticCode")
                            val numericCode = JSONObject(currency).optInt("numericCode")
                            // A missing amount field falls back to 0.0, so the balances object is
                            // always fully built.
                            model.balances = AccountBalancesModel(
                                CurrencyModel(
                                    numericCode,
                                    alphabeticCode
                                ),
                                root.optDouble("standard", 0.0),
                                root.optDouble("bonus", 0.0),
                                root.optDouble("casinoPromo", 0.0),
                                root.optDouble("reservation", 0.0)
                            )
                        }
                        // The model is stored only after its balances have been replaced, so the
                        // saved copy carries the parsed values.
                        accountManager.storeAccountModel(model)
                    }
                }
            }
            // Success(null) is emitted before any data, so collectors see this marker first.
            1 -> (value as d30.k_2<Any?>).let { collector ->
                collector.emit(Loading(null))
                (receiver as LeagueFetchCoroutine).securePrefsHolder.apply {
                    // The table list names event_game_group_header, and it is paired with a
                    // TableLambda built from longValue and this holder.
                    FlowUtils.emitAll(
                        collector,
                        FlowBlock(
                            EventFlowSource(
                                DataSource(
                                    RoomFlows.createFlow(
                                        database,
                                        false,
                                        arrayOf(
                                            "event_game_group_header"
                                        ), TableLambda(longValue, this, 2)
                                    ),
                                    null,
                                    29
                                )
                            ),
                            FlowEmitLambda(collector, null, 4)
                        )
                    )
                }
            }
            // longValue is a deadline in epoch milliseconds, because it is compared against
            // System.currentTimeMillis().
            2 -> (longValue).run {
                a30.s0_2.b(1000)
                // A deadline that has already passed, or is due right now, invokes the savedObject
                // callback instead of showing a countdown.
                if ((this - System.currentTimeMillis()) <= 0) {
                    a30.s0_2.b(1000L)
                    (savedObject as kotlin.jvm.functions.Function0<*>).invoke()
                } else {
                    // The remaining time is re-read after the call above. Each unit subtracts the
                    // whole larger units: 90,061,000 ms gives 1 day, 25−24=1 h, 1501−1500=1 m and
                    // 90061−90060=1 s, which formats as "1d : 01h : 01m : 01s".
                    val remaining = this - System.currentTimeMillis()
                    (receiver as s1.a1_2<String>).value =
                        String.format(
                            "%dd : %02dh : %02dm : %02ds",
                            TimeUnit.MILLISECONDS.toDays(remaining),
                            TimeUnit.MILLISECONDS.toHours(remaining) -
                                    TimeUnit.DAYS.toHours(
                                        TimeUnit.MILLISECONDS.toDays(
                                            remaining
                                        )
                                    ),
                            TimeUnit.MILLISECONDS.toMinutes(remaining) -
                                    TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(
                                            remaining
                                        )
                                    ),
                            TimeUnit.MILLISECONDS.toSeconds(remaining) -
                                    TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(
                                            remaining
                                        )
                                    )
                        )
                }
            }
            3 -> {
                (receiver as VerificationDocumentViewModel).apply {
                    // The use case result for longValue is posted to bankAccountsLiveData.
                    LiveDataUtils.postResource(
                        uploadUseCase.execute(longValue),
                        bankAccountsLiveData
                    )
                }
            }
            4 -> {
                (receiver as ConfigViewModel).apply {
                    // The raw result is posted straight to errorState, without going through
                    // postResource.
                    errorState.postValue(secondaryRepository.execute(longValue))
                }
            }
            5 -> {
                (receiver as LeagueViewModel).apply {
                    // The league is requested with longValue and two zero arguments, and the
                    // result is posted to leagueLiveData.
                    LiveDataUtils.postResource(
                        notificationRepository.execute(GetLeagueValue(longValue, 0, 0)),
                        leagueLiveData
                    )
                }
            }
            else -> {
                (receiver as BetListViewModel).apply {
                    // Any variant not matched above lands here, and the result for
                    // GetRegionValue(longValue, 0) is posted to refreshState.
                    LiveDataUtils.postResource(
                        ticketRepository.execute(GetRegionValue(longValue, 0)),
                        refreshState
                    )
                }
            }
        }
    }
}
