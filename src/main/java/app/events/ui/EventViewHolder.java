/*
 * Row holder that keeps the PlayerMarketAdapter it belongs to and a header binding whose root is
 * its item view. It does no binding work of its own, so callers reach the views through the
 * binding field.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.EventHeaderSimpleBinding;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final PlayerMarketAdapter adapter;
    public final EventHeaderSimpleBinding binding;

    public EventViewHolder(PlayerMarketAdapter playerMarketAdapter, EventHeaderSimpleBinding eventHeaderSimpleBinding) {
        super(eventHeaderSimpleBinding.getRoot());
        this.adapter = playerMarketAdapter;
        this.binding = eventHeaderSimpleBinding;
    }
}
