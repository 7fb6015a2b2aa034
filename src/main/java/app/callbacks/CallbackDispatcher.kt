@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.callbacks


import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity

import bindings.OverlayBinding

import buttons.CallbackContent

import cardmodels.CardModel
import cards.CardContent

import app.casino2.CasinoDispatchLambda


import codes.CodeDialogHost

import com.google.android.gms.internal.measurement.f4_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import composition.ComposableContent
import composition.ComposableLambdas

import config.AppConfig

import core.Unit

import app.coroutines.CoroutineLauncher

import creation.EmptyExtras


import dialogs.CodeDialog

import eventlog.EventLogger

import expanse.ExpanseJackpotContent


import functions.Callback

import items.ItemModel

import jackpots.AmusnetJackpotContent

import java.util.Date


import livedata.LiveDataStates

import be.evvaria.meridianbet.ui.HomeActivity as BottomNavActivity

import owners.LocalOwners
import owners.ViewModelLookup

import providers.FactoryProvider

import rewards.RewardContent

import runtime.Composables
import androidx.compose.runtime.saveable.SaverScope as SaveableHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue


import selection.SelectionDialog


import sports.SportsFragment


import tasks.FinishProcessTask

import text.StringUtils

import theme.AppTheme

import app.viewmodel2.CasinoSearchViewModel
import app.viewmodel2.MainViewModel

import views.ViewUtils

/**
 * Single Function2 that routes to one of many unrelated handlers by kind; target holds the
 * receiver each branch casts to, and a wrong target or argument type for a kind fails with
 * ClassCastException.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is dropped, so this builds the same dispatcher as the two-argument form.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Kind 0 treats the wrapped function as the target, so invoking it runs the list-saving
     * branch.
     */
    constructor(function: Function2<Any?, Any?, Any?>) : this(function, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?, q: Any?): Any? {
        when (kind) {
            0 -> {
                // Every non-null item the inner function returns must pass the holder's registry
                // check; with no registry the check is skipped.
                val holder = p as SaveableHolder
                val result = (target as Function2<Any?, Any?, Any?>).invoke(holder, q) as List<*>
                for (index in result.indices) {
                    val item = result[index]
                    if (item != null) {
                        val registry: SaveableHolder? = holder
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty result maps to null rather than an empty list, so nothing is stored for
                // it.
                return if (result.isNotEmpty()) ArrayList(result) else null
            }

            2 -> {
                CardContent.render(target as CardModel, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            5 -> {
                ((target as OverlayBinding).overlay as ConstraintLayout).visibility = View.GONE
                return Unit.a
            }

            7 -> {
                f4_2.f(target as ItemModel, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            8 -> {
                AmusnetJackpotContent.render(target as AmusnetJackpotUI, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            9 -> {
                ExpanseJackpotContent.render(target as ExpanseJackpotUI, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            10 -> {
                val viewModel = target as CasinoSearchViewModel
                val query = p as String
                val page = q as Int?
                val intValue = page ?: -1
                Log.e("GET SEARCHED GAMED", "QUERY $query $intValue")
                viewModel.searchQuery.postValue(GetSearchCasinoGamesValue(query, intValue))
                return Unit.a
            }

            11 -> {
                val dialog = target as SelectionDialog
                val selectionUI = p as SelectionUI
                val position = q as Int
                dialog.onSelected?.invoke(selectionUI, position)
                // The callback runs before dismiss, so it still sees the dialog in its open state.
                dialog.dismiss()
                return Unit.a
            }

            13 -> {
                val activity = target as CasinoActivity
                val composer = p as Composer
                val flags = q as Int
                val defaultCode = CasinoActivity.DEFAULT_CODE
                val unit = Unit.a
                // Bit 0 of flags and whether the low two bits equal 2 decide whether to run the
                // body; when the body is skipped, skipToGroupEnd keeps the group structure intact.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // No ViewModelStoreOwner in the composition is a hard error, since the view
                    // model cannot be looked up without one.
                    val owner = LocalOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = FactoryProvider.create(owner, composer)
                    // Owners with a default factory supply their own creation extras; others get
                    // the empty set.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.instance
                    }
                    val viewModel = ViewModelLookup.get(MainViewModel::class, owner, null, factory, extras, composer) as MainViewModel
                    val selectedGame = LiveDataStates.observeAsState(viewModel.gameState, composer)
                    // The view model is refreshed and its trigger posted on every execution of
                    // this body, not only the first.
                    viewModel.refresh()
                    viewModel.refreshTrigger.postValue(unit)
                    AppTheme.show(false, ComposableLambdas.remember(-894814348, CasinoDispatchLambda(7, activity, selectedGame), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            14 -> {
                RewardContent.rewardList(target as List<*>, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            15 -> {
                RewardContent.reward(target as RewardUI, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            19 -> {
                val host = target as CodeDialogHost
                val content = p as String
                val isQr = q as Boolean
                host.onShowCode.invoke(CodeDialog(content, isQr))
                return Unit.a
            }

            20 -> {
                val content = target as ComposableContent
                val composer = p as Composer
                val flags = q as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    Composables.provide(arrayOf<ProvidedValue<*>>(), content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.a
            }

            21 -> {
                val activity = target as UnicoActivity
                val funName = p as String
                val text = q as String
                val sdkData = UnicoActivity.unicoData
                when (funName) {
                    "onJwt" -> Log.e("CALLBACKWEB", "handleJwt")
                    "onNewProcess" -> {
                        Log.e("CALLBACKWEB", "handleNewProcess: $text")
                        EventLogger.log(StringUtils.append(AppConfig.prefix, " -UNICO_NEW_PROCESS_FROM_WEB"), Date().toString(), "newProcess: $text")
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        // A missing "process" key throws here; a missing processId just leaves id
                        // null.
                        val dataList = Gson().fromJson<Map<String, Any>>(text, type).get("process")!! as Map<*, *>
                        val id = dataList["processId"]?.toString()
                        // In deferred mode the id is only stored for the later finish step, and
                        // null becomes empty; otherwise it is sent at once with "NEW", and a null
                        // id sends nothing.
                        if (UnicoActivity.deferredProcess) {
                            activity.processId = id ?: ""
                        } else {
                            id?.let {
                                activity.unicoViewModel.value.sendProcess("NEW", it)
                            }
                        }
                    }
                    "onNewUnicoToken" -> Log.e("CALLBACKWEB", "handleNewToken")
                    "onNewStatus" -> {
                        Log.e("CALLBACKWEB", "handleNewStatus: $text")
                        EventLogger.log(StringUtils.append(AppConfig.prefix, " - UNICO_NEW_STATUS_FROM_WEB"), Date().toString(), "handleNewStatus: $text")
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        // Both "finishProcess" and its "transaction" must be present or the !!
                        // throws; only type "FINISH" does anything.
                        val dataList = Gson().fromJson<Map<String, Any>>(text, type).get("finishProcess")!! as Map<*, *>
                        val transaction = dataList["transaction"]!! as Map<*, *>
                        val id = transaction["id"]?.toString()
                        val finishProcessType = dataList.get("type")?.toString()
                        if (finishProcessType == "FINISH") {
                            // Deferred mode shows progress and launches the finish task with the
                            // stored process id; the other path sends "IN_PROGRESS" when an id
                            // exists and then closes the activity.
                            if (UnicoActivity.deferredProcess) {
                                ViewUtils.setVisible(activity.binding.progressBar as ProgressBar, true)
                                val viewModel = activity.unicoViewModel.value
                                CoroutineLauncher.launch(
                                    viewModel.viewModelScope, null, null,
                                    FinishProcessTask(viewModel, activity.processId, UnicoActivity.scoreOption, UnicoActivity.clientData, null),
                                    3
                                )
                            } else {
                                id?.let {
                                    activity.unicoViewModel.value.sendProcess("IN_PROGRESS", it)
                                }
                                activity.finish()
                            }
                        }
                    }
                }
                return Unit.a
            }

            22 -> {
                CallbackContent.render(target as Callback, p as Composer, Composables.updateChangedFlags(1))
                return Unit.a
            }

            else -> {
                val fragment = target as SportsFragment
                val sport = p as SportUI
                val enabled = q as Boolean
                fragment.sportNavigator.showSportFragment(sport.id, sport.onlyOutrightStandard, enabled)
                val activity = fragment.activity
                if (activity is BottomNavActivity) {
                    // The bottom item is switched only when the host activity is a
                    // BottomNavActivity.
                    activity.selectBottomItem(23)
                }
                return Unit.a
            }
        }
    }
}
