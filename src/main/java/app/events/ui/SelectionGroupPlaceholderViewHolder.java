/*
 * Loading placeholder for a selection group. When bound to a SelectionGroupPlaceholderUI, it
 * starts the same placeholder animation on seven placeholder views. Each view gets its own
 * Animation instance loaded from the row's context. Any exception is swallowed, so bind returns
 * normally even if an animation cannot start.
 */
package app.events.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;

import databinding.SelectionGroupPlaceholderBinding;

public final class SelectionGroupPlaceholderViewHolder extends MatchDetailsViewHolder2 {
    public final SelectionGroupPlaceholderBinding placeholderBinding;

    public SelectionGroupPlaceholderViewHolder(SelectionGroupPlaceholderBinding selectionGroupPlaceholderBinding) {
        super(selectionGroupPlaceholderBinding);
        this.placeholderBinding = selectionGroupPlaceholderBinding;
    }

    @Override
    public final void bind(MatchDetailsUI top, MatchDetailsUI current, MatchDetailsUI bottom) {
        if (current instanceof SelectionGroupPlaceholderUI) {
            SelectionGroupPlaceholderBinding selectionGroupPlaceholderBinding = this.placeholderBinding;
            // The starts run in order inside one try block. If one fails, the views after it stay
            // still, while the views before it keep animating.
            try {
                View placeholder1 = (View) selectionGroupPlaceholderBinding.placeholder1;
                View rootLayout = selectionGroupPlaceholderBinding.rootLayout;
                // A fresh Animation is loaded for each view, so no two views share one animation
                // object.
                placeholder1.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                ((View) selectionGroupPlaceholderBinding.placeholder2).startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                selectionGroupPlaceholderBinding.placeholder3.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                selectionGroupPlaceholderBinding.placeholder4.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                selectionGroupPlaceholderBinding.placeholder5.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                selectionGroupPlaceholderBinding.placeholder6.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                selectionGroupPlaceholderBinding.placeholder7.startAnimation(AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
            } catch (Exception unused) {
            }
        }
    }
}
