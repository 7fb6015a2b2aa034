/*
 * Adapter that turns a list of EventHeaderResult items into header rows. getItemViewType maps each
 * item to type 0 or 1, and onCreateViewHolder builds the holder for that type. Type 0 inflates the
 * simple result layout, checks its required child views and wraps them in a
 * HeaderSimpleResultViewHolder. Type 1, and any other value, inflates a deactivation label.
 * onBindViewHolder then passes each item and its position to the holder's bind, so every holder
 * created here must extend HeaderResultViewHolder or the cast there fails.
 */
package app.events.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

import co.codemind.meridianbet.jogabets.R;

import app.diff.ItemDiffCallback;
import databinding.DeactivationLabelBinding;
import databinding.EventHeaderSimpleBinding;
import views.ViewUtils;

public final class EventHeaderResultAdapter extends ListAdapter {
    /**
     * Shared diff callback that can be passed to the constructor; ListAdapter uses the
     * constructor's callback to compare the old and new lists when a list is submitted.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(22);

    public EventHeaderResultAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        // Only two values come back: simple results map to 0 and icon results to 1. Any other
        // subtype also falls back to 0 and so gets the simple layout.
        EventHeaderResult eventHeaderResult = (EventHeaderResult) getItem(position);
        if (eventHeaderResult instanceof EventHeaderResult.EventHeaderSimpleResult) {
            return 0;
        }
        return eventHeaderResult instanceof EventHeaderResult.EventHeaderIconResult ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderResultViewHolder) holder).bind((EventHeaderResult) getItem(position), position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = ViewUtils.inflateView(viewGroup, R.layout.row_header_result_simple, viewGroup, false);
            // missingId is moved forward before each lookup, so when a lookup returns null the
            // exception below names the first view that was absent.
            int missingId = R.id.text_view_index;
            TextView indexView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_index);
            if (indexView != null) {
                missingId = R.id.text_view_value;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_value);
                if (valueView != null) {
                    missingId = R.id.view_separator;
                    View separator = ViewBindings.findChildViewById(view, R.id.view_separator);
                    if (separator != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        EventHeaderSimpleBinding bind = new EventHeaderSimpleBinding(layout, indexView, valueView, separator, 6);
                        return new HeaderSimpleResultViewHolder(this, bind);
                    }
                }
            }
            // Reached only when one of the three child views is missing from the inflated layout;
            // the row is never built with part of its views.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if (viewType == 1) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            DeactivationLabelBinding inflate = DeactivationLabelBinding.inflate(from, viewGroup);
            return new DeactivationLabelViewHolder(inflate);
        }
        // Any view type other than 0 or 1 also gets a deactivation label, although getItemViewType
        // never returns such a value.
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        DeactivationLabelBinding inflate2 = DeactivationLabelBinding.inflate(from2, viewGroup);
        return new DeactivationLabelViewHolder(inflate2);
    }
}
