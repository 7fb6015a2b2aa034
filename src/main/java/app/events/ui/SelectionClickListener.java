/*
 * Turns a tap on a selection into an event for the adapter's listener. Custom-bet selections
 * toggle their id in the shared PellaDexSelections list and refresh every row before
 * AddRemovePellaDex is sent. Other selections send AddRemoveSelection with the selection id.
 */
package app.events.ui;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.SelectionUI;

import pelladex.PellaDexSelections;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 behave the same. Kind 2 always toggles custom-bet membership. Any other value,
     * such as the 3 used for lucky six balls, only adds or removes a plain selection.
     */
    public final int actionKind;
    public final SelectionUI selection;
    public final EarlyPayoutInfoAdapter adapter;

    public SelectionClickListener(SelectionUI selectionUI, EarlyPayoutInfoAdapter earlyPayoutInfoAdapter, int i) {

        this.actionKind = i;
        this.selection = selectionUI;
        this.adapter =earlyPayoutInfoAdapter;
    }

    // Handle view clicks

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 do nothing when the selection is less than one. The toggle and
        // notifyDataSetChanged run before the listener, so every row is redrawn against the
        // updated shared list. Kind 2 skips the less-than-one check and the custom-bet test. The
        // default branch never touches PellaDexSelections.
        switch (this.actionKind) {
            case 0: {
                Function1 onRegionSelected = this.adapter.listener;
                if (!this.selection.isLessThanOne()) {
                    if (this.selection.isCustomBet()) {
                        ArrayList selectionIds = PellaDexSelections.selectionIds;
                        PellaDexSelections.toggle(this.selection.getId());
                        this.adapter.notifyDataSetChanged();
                        onRegionSelected.invoke(new AddRemovePellaDex(this.selection));
                    } else {
                        onRegionSelected.invoke(new AddRemoveSelection(this.selection.getId()));
                    }
                }
                return;
            }
            case 1: {
                Function1 listener = this.adapter.listener;
                if (!this.selection.isLessThanOne()) {
                    if (this.selection.isCustomBet()) {
                        ArrayList selectionIds = PellaDexSelections.selectionIds;
                        PellaDexSelections.toggle(this.selection.getId());
                        this.adapter.notifyDataSetChanged();
                        listener.invoke(new AddRemovePellaDex(this.selection));
                    } else {
                        listener.invoke(new AddRemoveSelection(this.selection.getId()));
                    }
                }
                return;
            }
            case 2: {
                ArrayList selectionIds = PellaDexSelections.selectionIds;
                PellaDexSelections.toggle(this.selection.getId());
                this.adapter.notifyDataSetChanged();
                this.adapter.listener.invoke(new AddRemovePellaDex(this.selection));
                return;
            }
            default: {
                if (!this.selection.isLessThanOne()) {
                    this.adapter.listener.invoke(new AddRemoveSelection(this.selection.getId()));
                }
            }
        }
    }
}
