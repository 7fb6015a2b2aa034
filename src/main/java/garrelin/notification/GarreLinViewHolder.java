/*
 * Row holder for GarreLinGameAdapter that keeps the row binding for onBindViewHolder and the
 * owning adapter, so binding can read its useWhiteText setting.
 */
package garrelin.notification;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FreeSpinItemBinding;

public final class GarreLinViewHolder extends RecyclerView.ViewHolder {
    public final GarreLinGameAdapter adapter;
    public final FreeSpinItemBinding binding;

    public GarreLinViewHolder(GarreLinGameAdapter garreLinGameAdapter, FreeSpinItemBinding garreLinItemBinding) {
        super(garreLinItemBinding.root);
        this.adapter = garreLinGameAdapter;
        this.binding = garreLinItemBinding;
    }
}
