/*
 * Holds one filter row's binding and the adapter that created it, so binding can read the
 * adapter's selected id.
 */
package app.obrevo;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FilterRowBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final FilterAdapter adapter;
    public final FilterRowBinding binding;

    public FilterViewHolder(FilterAdapter filterAdapter, FilterRowBinding filterRowBinding) {
        super(filterRowBinding.root);
        this.adapter = filterAdapter;
        this.binding = filterRowBinding;
    }
}
