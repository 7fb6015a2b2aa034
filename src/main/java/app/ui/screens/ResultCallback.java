/*
 * Callback bound to a KenoOtherFragment whose type code picks one of three result handlers, and
 * every branch returns Unit. Type 0 takes a list of MatchDetailsUI, submits it to the recycler's
 * adapter and records each item's position under its collapsed id in the adapter's selectionCache.
 * Type 1 takes a Long id, posts a GetKenoOtherGamesValue with an empty list to the betting view
 * model, then launches LaunchAndReport for that id in the view model's scope on the default
 * scheduler. Any other type treats the argument as a UiEffect.
 */
package app.ui.screens;

import app.events.ui.AddRemoveSelection;
import app.events.ui.MatchDetailsSelectionAdapter;
import app.events.ui.UiEffect;
import app.viewmodel2.BettingViewModel;
import app.viewmodel2.LaunchAndReport;
import app.viewmodel2.TicketViewModel;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import concurrency.Dispatchers;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import shared.Lists;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
   public final int type;
   public final KenoOtherFragment host;

   public ResultCallback(KenoOtherFragment host, int type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      KenoOtherFragment fragment = this.host;
      switch (this.type) {
         case 0:
            List items = (List)p1;
            // A null list, or a recycler with no adapter, leaves both the adapter and the cache
            // untouched.
            if (items != null) {
               MatchDetailsSelectionAdapter adapter = (MatchDetailsSelectionAdapter)((RecyclerView)fragment.binding.recyclerView).getAdapter();
               if (adapter != null) {
                  // The cache is not emptied before the loop, so new positions are appended to any
                  // lists already stored for the same ids.
                  HashMap selectionCache = adapter.selectionCache;
                  adapter.submitList(items);
                  int position = 0;

                  // Group item positions by their collapsed id.
                  for(Iterator iterator = items.iterator(); iterator.hasNext(); ++position) {
                     Object item = iterator.next();
                     // Guards the Kotlin-style index counter: after an int overflow the position
                     // would turn negative, and throwIndexOverflow raises instead of recording it.
                     if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }

                     MatchDetailsUI match = (MatchDetailsUI)item;
                     // For example, items with collapsed ids A, B, A added to an empty cache give
                     // A -> [0, 2] and B -> [1].
                     if (selectionCache.containsKey(match.getGCollapsedId())) {
                        List positions = (List)selectionCache.get(match.getGCollapsedId());
                        if (positions != null) {
                           positions.add(position);
                        }
                     } else {
                        selectionCache.put(match.getGCollapsedId(), CollectionsKt.mutableListOf(new Integer[]{position}));
                     }
                  }
               }
            }

            return unit;
         case 1:
            Lazy sourceLazy = fragment.sourceLazy;
            Number number = (Long)p1;
            // A null id does nothing. Otherwise the trigger value is posted before the coroutine
            // is launched, both on the same view model instance.
            if (number != null) {
               long longValue = number.longValue();
               ((BettingViewModel)sourceLazy.getValue()).profileTrigger.postValue(new GetKenoOtherGamesValue(longValue, Lists.EMPTY));
               BettingViewModel viewModel = (BettingViewModel)sourceLazy.getValue();
               CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
               DefaultScheduler defaultDispatcher = Dispatchers.Default;
               CoroutineLauncher.launch$default(scope, DefaultScheduler.INSTANCE, null, new LaunchAndReport(viewModel, longValue, null, 0), 2);
            }

            return unit;
         default:
            UiEffect effect = (UiEffect)p1;
            // Only AddRemoveSelection effects act; the ticket view model fetches the ticket for
            // that effect's selection id, and all other effects are ignored.
            if (effect instanceof AddRemoveSelection) {
               TicketViewModel.fetchTicket((TicketViewModel)fragment.ticketLazy.getValue(), ((AddRemoveSelection)effect).selectionId);
            }

            return unit;
      }
   }
}
