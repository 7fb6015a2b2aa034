/*
 * Selection row for match details whose layout is fixed at construction by type. Type 0 is a
 * single-selection header layout, 1 is two columns, 2 is three limit cells, and any other value is
 * four columns. bind casts the stored binding to the layout for its type. It then feeds each
 * column's name, price and button views with one SelectionUI through bindSelection. Taps on a
 * selection go to the owning MatchDetailsSelectionAdapter, whose static background resources and
 * expandedGroups set are also used here.
 */
package app.events.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import databinding.EventHeaderSimpleBinding;
import databinding.FourColumnSelectionBinding;
import databinding.LimitBinding;
import databinding.TwoColumnSelectionBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionGroupViewHolder extends MatchDetailsViewHolder2 {
    public final ViewBinding selectionBinding;
    /**
     * Both binding fields hold the same object passed to the constructor, and bind reads
     * cachedBinding.
     */
    public final ViewBinding cachedBinding;
    /**
     * Layout type chosen by the creator. It must match the binding's class, or the cast in bind
     * throws ClassCastException.
     */
    public final int type;
    public final MatchDetailsSelectionAdapter owner;

    public SelectionGroupViewHolder(MatchDetailsSelectionAdapter matchDetailsSelectionAdapter, ViewBinding viewBinding, int type) {
        super(viewBinding);
        this.type = type;
        this.owner = matchDetailsSelectionAdapter;
        this.selectionBinding = viewBinding;
        this.cachedBinding = viewBinding;
    }

    /**
     * list must hold the name, price and button views in that order; only the third view gets the
     * background and the click listener.
     */
    public final void bindSelection(List<? extends View> list, SelectionUI selectionUI) {
        // A non-null icon resource replaces the name text. A null one restores the text and clears
        // any icon left by an earlier bind.
        Integer iconInsteadName = selectionUI.getIconInsteadName();
        if (iconInsteadName == null) {
            ((TextView) list.get(0)).setText(selectionUI.getName());
            ((TextView) list.get(0)).setBackground(null);
        } else {
            ((TextView) list.get(0)).setText("");
            ((TextView) list.get(0)).setBackground(list.get(0).getContext().getDrawable(iconInsteadName.intValue()));
        }
        ((TextView) list.get(1)).setText(selectionUI.getPrice());
        // Background order of precedence: a selection in the ticket looks selected even when
        // inactive. Otherwise an inactive selection looks blocked and an active one looks default.
        list.get(2).setBackground(list.get(2).getContext().getDrawable(selectionUI.getInTicket() ? MatchDetailsSelectionAdapter.selectedBackgroundRes : !selectionUI.isActive() ? MatchDetailsSelectionAdapter.blockedBackgroundRes : MatchDetailsSelectionAdapter.defaultBackgroundRes));
        // Inactive or non-clickable selections lose any listener left from a recycled bind, so
        // taps on them do nothing.
        if (!selectionUI.getClickable() || !selectionUI.isActive()) {
            list.get(2).setOnClickListener(null);
            list.get(2).setOnClickListener(null);
            return;
        }
        // ClickDispatcher receives this selection and the owning adapter, which handles the tap.
        list.get(2).setOnClickListener(new ClickDispatcher(1, selectionUI, this.owner));
    }

    public final void updateCollapsedState(MatchDetailsUI top, MatchDetailsUI current, MatchDetailsUI bottom) {
        if (!(current instanceof SelectionGroupUI)) {
            return;
        }
        // The result of this lookup is not used.
        owner.expandedGroups.contains(((SelectionGroupUI) current).getCollapsedId());
    }

    @Override
    public final void bind(MatchDetailsUI top, MatchDetailsUI current, MatchDetailsUI bottom) {
        // Each branch first calls updateCollapsedState and binds only when the item is a
        // SelectionGroupUI. The first selection is read without a size check, so a group with no
        // selections throws IndexOutOfBoundsException.
        int type = this.type;
        ViewBinding viewBinding = this.cachedBinding;
        if (type == 0) {
            updateCollapsedState(top, current, bottom);
            if (current instanceof SelectionGroupUI) {
                SelectionGroupUI selectionGroupUI = (SelectionGroupUI) current;
                EventHeaderSimpleBinding simpleBinding = (EventHeaderSimpleBinding) viewBinding;
                // The header layout uses its label, score and divider views as name, price and
                // button, so the divider receives the click.
                bindSelection(CollectionsKt.listOf(new View[]{simpleBinding.labelText, simpleBinding.scoreText, simpleBinding.divider}), (SelectionUI) selectionGroupUI.getSelections().get(0));
            }
        } else if (type == 1) {
            TwoColumnSelectionBinding twoColumnSelectionBinding = (TwoColumnSelectionBinding) viewBinding;
            updateCollapsedState(top, current, bottom);
            if (current instanceof SelectionGroupUI) {
                SelectionGroupUI selectionGroupUI2 = (SelectionGroupUI) current;
                bindSelection(CollectionsKt.listOf(new View[]{twoColumnSelectionBinding.column1Name, twoColumnSelectionBinding.column1Price, twoColumnSelectionBinding.column1Button}), (SelectionUI) selectionGroupUI2.getSelections().get(0));
                // Later columns are filled only when the group has enough selections; columns past
                // the list's size keep what an earlier bind set.
                if (selectionGroupUI2.getSelections().size() > 1) {
                    bindSelection(CollectionsKt.listOf(new View[]{twoColumnSelectionBinding.column2Name, twoColumnSelectionBinding.column2Price, twoColumnSelectionBinding.column2Button}), (SelectionUI) selectionGroupUI2.getSelections().get(1));
                }
            }
        } else if (type == 2) {
            LimitBinding limitBinding = (LimitBinding) viewBinding;
            updateCollapsedState(top, current, bottom);
            if (current instanceof SelectionGroupUI) {
                SelectionGroupUI selectionGroupUI3 = (SelectionGroupUI) current;
                bindSelection(CollectionsKt.listOf(new View[]{limitBinding.limit1Name, limitBinding.limit1Price, limitBinding.limit1Button}), (SelectionUI) selectionGroupUI3.getSelections().get(0));
                if (selectionGroupUI3.getSelections().size() > 1) {
                    bindSelection(CollectionsKt.listOf(new View[]{limitBinding.limit2Name, limitBinding.limit2Price, limitBinding.limit2Button}), (SelectionUI) selectionGroupUI3.getSelections().get(1));
                }
                // In the limit layout, three selections fill all cells, while two leave the limit3
                // views untouched.
                if (selectionGroupUI3.getSelections().size() > 2) {
                    bindSelection(CollectionsKt.listOf(new View[]{limitBinding.limit3Name, limitBinding.limit3Price, limitBinding.limit3Button}), (SelectionUI) selectionGroupUI3.getSelections().get(2));
                }
            }
        } else {
            // Any type other than 0, 1 or 2 is treated as four columns.
            FourColumnSelectionBinding fourColumnSelectionBinding = (FourColumnSelectionBinding) viewBinding;
            updateCollapsedState(top, current, bottom);
            if (current instanceof SelectionGroupUI) {
                SelectionGroupUI selectionGroupUI4 = (SelectionGroupUI) current;
                bindSelection(CollectionsKt.listOf(new View[]{fourColumnSelectionBinding.column1Name, fourColumnSelectionBinding.column1Price, fourColumnSelectionBinding.column1Button}), (SelectionUI) selectionGroupUI4.getSelections().get(0));
                if (selectionGroupUI4.getSelections().size() > 1) {
                    bindSelection(CollectionsKt.listOf(new View[]{fourColumnSelectionBinding.column2Name, fourColumnSelectionBinding.column2Price, fourColumnSelectionBinding.column2Button}), (SelectionUI) selectionGroupUI4.getSelections().get(1));
                }
                if (selectionGroupUI4.getSelections().size() > 2) {
                    bindSelection(CollectionsKt.listOf(new View[]{fourColumnSelectionBinding.column3Name, fourColumnSelectionBinding.column3Price, fourColumnSelectionBinding.column3Button}), (SelectionUI) selectionGroupUI4.getSelections().get(2));
                }
                // Only the first four selections are shown; any after the fourth are ignored.
                if (selectionGroupUI4.getSelections().size() > 3) {
                    bindSelection(CollectionsKt.listOf(new View[]{fourColumnSelectionBinding.column4Name, fourColumnSelectionBinding.column4Price, fourColumnSelectionBinding.column4Button}), (SelectionUI) selectionGroupUI4.getSelections().get(3));
                }
            }
        }
    }
}
