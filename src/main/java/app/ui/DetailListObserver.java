/*
 * Adapts values for LimitsFragment. Action 1 takes a list, toggles groupContainer and hands the
 * list to the PromotionAdapter. Every other action casts its value to LimitEvent and passes it to
 * handleLimitEvent, so codes 0 and 2 behave the same.
 */
package app.ui;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.list.LimitEvent;
import app.list.PromotionAdapter;
import app.ui.limits.LimitsFragment;
import views.ViewUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DetailListObserver implements Function1 {
    /**
     * Only 1 selects the list branch. 0 and any other value both forward a LimitEvent.
     */
    public final int action;
    public final LimitsFragment fragment;

    public DetailListObserver(LimitsFragment limitsFragment, int i) {
        this.action = i;
        this.fragment = limitsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        LimitsFragment limitsFragment = this.fragment;
        switch (i) {
            case 0:
                LimitEvent limitEvent = (LimitEvent) obj;
                limitsFragment.handleLimitEvent(limitEvent);
                return unit;
            case 1:
                List list = (List) obj;
                // groupContainer is shown for fewer than 2 items. For example, a null list or 1
                // item shows it, and 2 items hide it.
                ViewUtils.setVisible((Group) limitsFragment.binding.groupContainer, (list != null ? list.size() : 0) < 2);
                PromotionAdapter promotionAdapter = (PromotionAdapter) ((RecyclerView) limitsFragment.binding.limitsList).getAdapter();
                // With no adapter attached, the list is dropped rather than kept for later.
                if (promotionAdapter != null) {
                    promotionAdapter.submitList(list);
                }
                return unit;
            default:
                LimitEvent defaultEvent = (LimitEvent) obj;
                limitsFragment.handleLimitEvent(defaultEvent);
                return unit;
        }
    }
}
