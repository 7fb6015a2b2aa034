/*
 * Holds the placeholder row for a selection group. When bound to a SelectionGroupPlaceholderUI it
 * starts the same animation resource on its seven placeholder views. Any exception during binding
 * is caught and dropped, so bind never passes a failure on to its caller.
 */
package app.events.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;
import bindings.SelectionGroupPlaceholderBinding;

public final class PlaceholderViewHolder2 extends BaseMatchDetailsViewHolder2 {

    public final SelectionGroupPlaceholderBinding placeholderBinding;

    /**
     * Each view gets its own Animation object from loadAnimation, so the seven run independently,
     * and binding again restarts all of them.
     */
    @Override
    public final void bind(MatchDetailsUI previousItem, MatchDetailsUI item, MatchDetailsUI nextItem) {
        try {
            // Items of any other type leave the views untouched, including any animation still
            // running from an earlier bind.
            if (item instanceof SelectionGroupPlaceholderUI) {
                ((View) this.placeholderBinding.placeholder1).startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
                ((View) this.placeholderBinding.placeholder2).startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
                this.placeholderBinding.placeholder3.startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
                this.placeholderBinding.placeholder4.startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
                this.placeholderBinding.placeholder5.startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
                this.placeholderBinding.placeholder6.startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
                this.placeholderBinding.placeholder7.startAnimation(
                        AnimationUtils.loadAnimation(this.placeholderBinding.root.getContext(), R.anim.placeholder_anim));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The binding goes to the base class, whose root becomes the item view, and is also kept here
     * with its concrete type so the placeholder fields can be reached.
     */
    public PlaceholderViewHolder2(SelectionGroupPlaceholderBinding placeholderBinding) {
        super(placeholderBinding);

        this.placeholderBinding = placeholderBinding;
    }
}
