/*
 * Handles a tile action for one promotion: it bumps the promotion's counter in CountTracker,
 * queues a cache load, and asks the CasinoViewModel to load the section for this slot.
 */
package app.casino2;

import a30.l0_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.promotion.PromotionRef;

import app.settings.CountTracker;
import app.settings.SliderSizes;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoGamesCacheLoader;

public final class TileUpdate implements Function1 {
    public final PromotionRef state;
    public final CasinoViewModel viewModel;
    public final int slot;
    public final int slotCount;

    public TileUpdate(PromotionRef promotionRef, CasinoViewModel casinoViewModel, int slot, int slotCount) {
        this.state = promotionRef;
        this.viewModel = casinoViewModel;
        this.slot = slot;
        this.slotCount = slotCount;
    }

    @Override
    public final Object invoke(Object item) {
        CasinoViewModel viewModel2 = this.viewModel;
        PromotionRef promotionRef = this.state;
        CountTracker.increment(promotionRef.id);
        int id = promotionRef.id;
        int groupId = promotionRef.groupId;
        int count = CountTracker.getCount(id);
        String sliderType = promotionRef.sliderType;
        int size = SliderSizes.getSize(sliderType) * count;
        int size2 = SliderSizes.getSize(sliderType);
        l0_2.t(ViewModelKt.getViewModelScope(viewModel2), h30.d_2.d, null, new CasinoGamesCacheLoader(id, groupId, size, size2, (Continuation) null, viewModel2), 2);
        viewModel2.loadSection(this.slot, id, this.slotCount, (CountTracker.getCount(id) + 1) * SliderSizes.getSize(sliderType));
        return Unit.INSTANCE;
    }
}
