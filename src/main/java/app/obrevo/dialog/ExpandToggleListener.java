/*
 * Click handler for the availability dialog. Action 0 flips the fragment's expanded flag, swaps
 * the arrow icon and shows or hides the list to match; any other action closes the dialog.
 */
package app.obrevo.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import databinding.ExpandableListBinding;

import ui.ViewExtensions;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int action;
    public final AvailabilityFragment fragment;

    public ExpandToggleListener(AvailabilityFragment availabilityFragment, int i) {
        this.action = i;
        this.fragment = availabilityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    AvailabilityFragment fragment = this.fragment;
                    boolean wasExpanded = fragment.expanded;
                    fragment.expanded = !wasExpanded;
                    ExpandableListBinding binding = fragment.binding;
                    ((ImageView) binding.arrowImage)
                            .setImageResource(!wasExpanded ? R.drawable.ic_arrow_down_theme : R.drawable.ic_arrow_right_theme);
                    // Visibility follows the new flag, so the arrow and the list stay in step
                    // after each click.
                    ViewExtensions.setVisible((RecyclerView) binding.contentView, fragment.expanded);
                    return;
                }
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
