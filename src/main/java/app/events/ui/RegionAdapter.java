/*
 * Lists regions as selectable rows in a RecyclerView through a ListAdapter, using a shared diff
 * callback. Each row shows the region name and sport icon. A row is marked selected when its id
 * equals regionId. Clicks go to a ClickDispatcher built with this adapter, the row's region, its
 * holder and its position.
 */
package app.events.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.RegionUI;

import bindings.ItemMissionsBinding;

import app.click.ClickDispatcher;

import co.codemind.meridianbet.jogabets.R;

import app.diff.ItemDiffCallback;

import app.coroutines3.GameGroupFragmentEventHandler;

import inflation.ViewInflater;

import viewutils.SportIconLoader;

public final class RegionAdapter extends ListAdapter {
    /**
     * One diff callback instance shared by every RegionAdapter, built with kind 20.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);
    public final GameGroupFragmentEventHandler clickListener;
    /**
     * Captured when the adapter is attached, so it stays null until then.
     */
    public RecyclerView recyclerView;
    /**
     * Id of the region drawn as selected. Exactly one row matches it when the ids are unique.
     */
    public long regionId;

    public RegionAdapter(long j, GameGroupFragmentEventHandler gameGroupFragmentEventHandler) {
        super(DIFF_CALLBACK);
        this.regionId = j;
        this.clickListener = gameGroupFragmentEventHandler;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RegionViewHolder regionViewHolder = (RegionViewHolder) holder;
        RegionUI regionUI = (RegionUI) getItem(i);
        ItemMissionsBinding itemMissionsBinding = regionViewHolder.binding;
        RegionAdapter regionAdapter = regionViewHolder.adapter;
        itemMissionsBinding.nameText.setText(regionUI.getName());
        SportIconLoader.loadSportIcon(regionUI.getSportId(), itemMissionsBinding.regionIcon, regionUI.getIconName(), null, 24);
        regionViewHolder.setSelected(regionUI.getId() == regionAdapter.regionId);
        itemMissionsBinding.clickableView.setOnClickListener(new ClickDispatcher(regionAdapter, regionUI, regionViewHolder, i, 11));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row and looks up its four required children in a fixed order: image, name
        // text, bottom line, clickable view. i2 always holds the id currently being looked up, so
        // when a child is missing, the exception names the first one not found.
        View inflateView = ViewInflater.inflate(viewGroup, R.layout.row_match_details_region, viewGroup, false);
        int i2 = R.id.image_view_region;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, i2);
        if (imageView != null) {
            i2 = R.id.text_view_region_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, i2);
            if (textView != null) {
                i2 = R.id.view_bottom_lime;
                View findChildViewById = ViewBindings.findChildViewById(inflateView, i2);
                if (findChildViewById != null) {
                    i2 = R.id.view_clickable;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflateView, i2);
                    if (findChildViewById2 != null) {
                        return new RegionViewHolder(this, new ItemMissionsBinding((ConstraintLayout) inflateView, imageView, textView, findChildViewById, findChildViewById2, 0));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
