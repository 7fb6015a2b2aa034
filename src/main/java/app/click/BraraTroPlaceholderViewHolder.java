/*
 * Draws a loading skeleton for a row in a list of BraraTroUI items. When bound, it reads the
 * compact flag from the shared BraraTroState. It then shows or hides the extra views, sizes the
 * card to match and starts the placeholder animation on each skeleton view. Any exception while
 * binding is caught and ignored, so binding stops at that point with no error raised.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI;
import be.evvaria.meridianbet.core.room.model.BraraTroUI;

import com.google.android.material.card.MaterialCardView;

import bindings.ItemBetBoostPlaceholderBinding;

import views.ViewUtils;

public final class BraraTroPlaceholderViewHolder extends BraraTroViewHolder {

    public final ItemBetBoostPlaceholderBinding binding42;
    public final BraraTroState boostAdapter;

    public BraraTroPlaceholderViewHolder(BraraTroState adapter, ItemBetBoostPlaceholderBinding binding4) {
        super(binding4);
        this.boostAdapter = adapter;
        this.binding42 = binding4;
    }

    @Override
    public void bind(@NonNull BraraTroUI item) {


        try
        {
            // Only placeholder items are drawn here; other BraraTroUI items leave the row
            // untouched.
            if(item instanceof BraraTroPlaceHolderUI) {
                Group group = (Group) binding42.group;
                MaterialCardView card = (MaterialCardView) binding42.card;
                View placeholder = binding42.placeholder;
                ConstraintLayout rootLayout = (ConstraintLayout) binding42.rootLayout;

                // The flag is read on every bind, so a change to it reaches a row only when that
                // row is bound again.
                boolean compact = boostAdapter.compact;

                // Compact rows hide the group and the extra placeholder block, leaving only the
                // card skeleton.
                ViewUtils.setVisible(group, !compact);
                ViewUtils.setVisible(placeholder, !compact);

                ViewGroup.LayoutParams params = card.getLayoutParams();
                // Example: compact gives a 250dp card and normal gives 300dp, each converted to
                // pixels for the row's display density before the params are applied.
                params.width = ViewUtils.dpToPx(compact ? 250 : 300, rootLayout.getContext());
                card.setLayoutParams(params);


                // Each view gets its own Animation loaded from the same resource, because
                // loadAnimation returns a new instance on every call and so the seven views never
                // share one running animation object.
                binding42.titleView.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                binding42.subtitleView.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                binding42.oddsView.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                binding42.leftView.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                binding42.rightView.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                binding42.placeholder.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));
                binding42.buttonView.startAnimation( AnimationUtils.loadAnimation(rootLayout.getContext(), R.anim.placeholder_anim));

            }


        }
        catch (Exception e)
        {

        }

    }
}
