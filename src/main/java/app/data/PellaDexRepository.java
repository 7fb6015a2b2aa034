/*
 * Keeps a list of PellaDexRequest selections and a MutableStateFlow whose value starts as a
 * Success wrapping an empty PellaDexUI. Both forms of submitSelections copy the current selections
 * into the given model and publish it as a new Success. One form publishes through emit and the
 * other through setValue. updateTotals reads the published model and launches a
 * CasinoTaskCoroutine on MainScope.dispatcher with the model's total price and calculated item
 * count.
 */
package app.data;

import app.casino2.CasinoTaskCoroutine;
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest;
import be.evvaria.meridianbet.core.modelui.PellaDexUI;
import app.coroutines.CoroutineLauncher;
import concurrency.MainScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import resource.Success;

import java.util.ArrayList;

/**
 * Holds the current bet builder selections and publishes a PellaDexUI wrapped in Success through
 * a mutable flow.
 */
public final class PellaDexRepository {
    public final ArrayList<PellaDexRequest> selections   = new ArrayList<>();
    public       long      lastSyncId   = -1L;

    /**
     * The flow starts out holding a value, so updateTotals finds a Success even before any
     * submission.
     */
    public final MutableStateFlow state        = FlowUtils.create(new Success(new PellaDexUI(),
                                                                     2));

    public final Unit submitSelections(final PellaDexUI model,
                                       final ContinuationImpl $completion) {
        // The model gets its own list, so later changes to selections do not alter what has
        // already been published.
        model.setSelections(new ArrayList<>());
        model.getSelections().addAll(selections);
        Success success = new Success(model, 2);
        state.emit(success, $completion);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /** Same as the suspending form; a state flow takes the value at once. */
    public final void submitSelections(final PellaDexUI model) {
        model.setSelections(new ArrayList<>(selections));
        state.setValue(new Success(model, 2));
    }

    public final void updateTotals() {
        MutableStateFlow current = state;
        // Any value that is not a Success skips the launch. A Success whose data is null still
        // launches, with a null total and 0 items.
        if (current.getValue() instanceof Success) {
            PellaDexUI priceSource = (PellaDexUI) ((Success) current.getValue()).data;
            Double totalPrice = priceSource != null ? Double.valueOf(priceSource.getTotalPrice()) : null;
            PellaDexUI itemsSource = (PellaDexUI) ((Success) current.getValue()).data;
            int calculatedItems = itemsSource != null ? itemsSource.getCalculatedItems() : 0;
            CasinoTaskCoroutine task = new CasinoTaskCoroutine(this, totalPrice, calculatedItems, null, 2);
            CoroutineLauncher.launch(MainScope.dispatcher, null, null, task, 3);
        }
    }

}
