/*
 * Holds one region row's binding and marks it as selected or not.
 */
package app.events.ui;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import bindings.ItemMissionsBinding;

import views.ViewUtils;

public final class RegionViewHolder extends RecyclerView.ViewHolder {
    public final RegionAdapter adapter;
    public final ItemMissionsBinding binding;

    public RegionViewHolder(RegionAdapter regionAdapter, ItemMissionsBinding itemMissionsBinding) {
        super(itemMissionsBinding.root);
        this.adapter = regionAdapter;
        this.binding = itemMissionsBinding;
    }

    /**
     * Both the line's visibility and the text colour are set on every call. A recycled row
     * therefore switches cleanly between the selected look (line shown, selected colour) and the
     * default look (line gone, default colour).
     */
    public final void setSelected(boolean z10) {
        ItemMissionsBinding itemMissionsBinding = this.binding;
        ViewUtils.setVisibleOrGone(itemMissionsBinding.bottomLime, z10);
        itemMissionsBinding.nameText.setTextColor(itemMissionsBinding.root.getContext().getColor(z10 ? R.color.single_event_region_bottom_text_selected : R.color.single_event_region_bottom_text_default));
    }
}
