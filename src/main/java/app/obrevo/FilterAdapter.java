/*
 * Lists the live-sport filter options, one row per filter, showing its formatted name, an up or
 * down direction arrow and a selected or unselected mark. Each row is inflated from a layout, its
 * three child views are bound into a row binding, and a view holder keeps that binding. Each bind
 * attaches a click handler that is given the adapter, the item and the holder.
 */
package app.obrevo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.y_2;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI;

import app.click.ClickDispatcher;

import databinding.FilterRowBinding;

import app.diff.ItemDiffCallback;

import text.TextFormatter;

import views.ViewUtils;

public final class FilterAdapter extends ListAdapter<LiveSportFilterUI, FilterViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);
    /**
     * Id of the filter drawn as selected. Rows compare each item's id against it only during bind,
     * so changing it shows nothing until the rows are rebound.
     */
    public int selectedId;

    public FilterAdapter(y_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        LiveSportFilterUI item = getItem(position);
        FilterRowBinding filterRowBinding = holder.binding;
        FilterAdapter filterAdapter = holder.adapter;
        TextView textView = filterRowBinding.textViewName;
        textView.setText(TextFormatter.format(item.getName()));
        // A direction of exactly 1 picks the up arrow; any other value, such as 0 or 2, picks the
        // down arrow.
        filterRowBinding.imageDirection.setImageResource(item.getDirection() == 1 ? R.drawable.ic_filter_up : R.drawable.ic_filter_down);
        // Only the row whose item id equals selectedId gets the selected mark, so at most one id
        // is marked.
        holder.binding.imageSelected.setImageResource(item.getId() == filterAdapter.selectedId ? R.drawable.ic_live_filter_selected : R.drawable.ic_live_filter_unselected);
        // A new dispatcher is attached on every bind, replacing the previous one, so a recycled
        // row never keeps a handler for its old item.
        filterRowBinding.root.setOnClickListener(new ClickDispatcher(filterAdapter, item, holder, 8));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateView = ViewUtils.inflateView(viewGroup, co.codemind.meridianbet.jogabets.R.layout.row_choose_filer_live, viewGroup, false);
        // missingId is set before each lookup. If a lookup returns null, the exception names the
        // first view that is missing; for example, a layout lacking only the name text reports
        // text_view_name.
        int missingId = co.codemind.meridianbet.jogabets.R.id.image_direction;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, co.codemind.meridianbet.jogabets.R.id.image_direction);
        if (imageView != null) {
            missingId = co.codemind.meridianbet.jogabets.R.id.image_selected;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflateView, co.codemind.meridianbet.jogabets.R.id.image_selected);
            if (imageView2 != null) {
                missingId = co.codemind.meridianbet.jogabets.R.id.text_view_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, co.codemind.meridianbet.jogabets.R.id.text_view_name);
                if (textView != null) {
                    // The binding is built only after all three child views are found; otherwise
                    // control falls through to the throw.
                    FilterRowBinding filterRowBinding = new FilterRowBinding((ConstraintLayout) inflateView, imageView, imageView2, textView, 2);
                    return new FilterViewHolder(this, filterRowBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }
}
