package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;

import bindings.EventHeaderSimpleBinding;

/**
 * Holds the header row binding together with the adapter that created it.
 */
public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final PlayerMarketAdapter listener;
    public final EventHeaderSimpleBinding binding;

    public EventViewHolder(PlayerMarketAdapter playerMarketAdapter, EventHeaderSimpleBinding eventHeaderSimpleBinding) {
        super(eventHeaderSimpleBinding.root);
        this.listener = playerMarketAdapter;
        this.binding = eventHeaderSimpleBinding;
    }
}
