/*
 * Serves as one click listener for three screens, with kind choosing the branch. Kind 0 copies a
 * ticket code from TicketDetailsFragment to the clipboard and shows a toast. Kind 1 sends a
 * ShareTicketEvent for the ticket currently held by the fragment's view model. Any other kind
 * stores a tapped tile's tag in an AuthDialog and refreshes it. Both target and fragment are cast
 * to the types that branch expects, so a listener must be built with the matching pair.
 */
package app.evtavio.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

import text.TextFormatter;

import state.Event2;
import resource.Resource;
import resource.Success;

import base.BaseFragment;

import garrelin.notification.AuthDialog;

import binding.FourColumnSelectionBinding;
import binding.GameTileHolder;

import java.util.List;

import share.ShareTicketEvent;

public final class TicketClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 is copy-code, 1 is share, and every other value, negatives included,
     * takes the tile-selection branch.
     */
    public final int kind;
    public final Object target;
    public final BaseFragment fragment;

    /**
     * target must be a TicketUI for kind 0 or a GameTileHolder for the default branch, and
     * fragment must match that branch.
     */
    public TicketClickListener(Object obj, BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = obj;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TicketUI ticketUI;
        int i = this.kind;
        Object obj = null;
        BaseFragment baseFragment = this.fragment;
        Object clickTarget = this.target;
        switch (i) {
            case 0:
                TicketDetailsFragment ticketDetailsFragment = (TicketDetailsFragment) baseFragment;
                // When the ticket has no temporary code, the fragment's own ticketId is copied
                // instead.
                String temporaryTicketCode = ((TicketUI) clickTarget).getTemporaryTicketCode();
                if (temporaryTicketCode == null) {
                    temporaryTicketCode = ticketDetailsFragment.ticketId;
                }
                Context context = ticketDetailsFragment.getActivity();
                // Every exception in this block is caught and ignored, so a failure to copy or to
                // show the toast ends the click silently.
                try {
                    // When the fragment has no activity, the manager stays null and the clip is
                    // not set, but the toast is still attempted.
                    ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : obj);
                    ClipData newPlainText = ClipData.newPlainText("", temporaryTicketCode);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    // The duration 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(context, TextFormatter.translate("content_copied"), 1).show();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                TicketDetailsFragment detailsFragment = (TicketDetailsFragment) baseFragment;
                FourColumnSelectionBinding shareBinding = (FourColumnSelectionBinding) clickTarget;
                Event2 ticketEvent = (Event2) detailsFragment.getTicketViewModel().ticketEvent.getValue();
                if (ticketEvent != null) {
                    Resource resource = ticketEvent.content;
                    // Only a Success resource carries a TicketUI; any other state, or no event at
                    // all, makes the click do nothing.
                    if (resource instanceof Success) {
                        ticketUI = (TicketUI) ((Success) resource).data;
                    } else {
                        ticketUI = null;
                    }
                    if (ticketUI != null) {
                        List<TicketItemUI> ticketItems = ticketUI.getTicketItems();
                        // Sharing needs at least one ticket item, so a null or empty item list is
                        // ignored.
                        if (ticketItems != null && (true ^ ticketItems.isEmpty())) {
                            detailsFragment.handleEvent(new ShareTicketEvent(ticketUI, ((TicketExpandedViewForShare) shareBinding.shareView).getViewForShare()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                GameTileHolder gameTileHolder = (GameTileHolder) clickTarget;
                AuthDialog authDialog = (AuthDialog) baseFragment;
                View tileView = gameTileHolder.root;
                if (tileView != null) {
                    // When the tile has no root view, obj stays null and String.valueOf stores the
                    // text "null"; for a tag of Integer 3, selectedTag becomes "3".
                    obj = tileView.getTag();
                }
                authDialog.selectedTag = String.valueOf(obj);
                authDialog.updateSelection();
                authDialog.refreshViews();
                return;
        }
    }

    /**
     * Shortcut for the share branch: kind is fixed at 1, with the binding as target.
     */
    public TicketClickListener(TicketDetailsFragment ticketDetailsFragment, FourColumnSelectionBinding fourColumnSelectionBinding) {
        this.kind = 1;
        this.fragment = ticketDetailsFragment;
        this.target = fourColumnSelectionBinding;
    }
}
