/*
 * Draws a collapsible row of up to eight coloured ball images, one for each selection of a
 * first-ball-colour group. The group's expanded state comes from the adapter's motionStatus set of
 * collapsed ids. bindSelection colours each ball by ticket and active state, sets its icon, and
 * attaches a SelectionClickListener only while the selection can be clicked. Each bind resets
 * visibility, colours and listeners, because recycled holders would otherwise keep a previous
 * row's state.
 */
package app.events.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionLuckySixGroupFirstBallColorUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import bindings.FragmentDeactivationBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import views.ViewUtils;

public final class LuckySixViewHolder extends BaseMatchDetailsViewHolder {
    public final EarlyPayoutInfoAdapter adapter;
    public boolean groupExpanded;
    public final FragmentDeactivationBinding luckySixBinding;

    public LuckySixViewHolder(EarlyPayoutInfoAdapter earlyPayoutInfoAdapter, FragmentDeactivationBinding sixMatchRowBinding) {
        super(sixMatchRowBinding);
        this.adapter = earlyPayoutInfoAdapter;
        this.luckySixBinding = sixMatchRowBinding;
    }

    /**
     * Uses only the first view in the list. The background colour is chosen in priority order: in
     * ticket first, then inactive, then active. For example, a selection that is in the ticket but
     * inactive still gets the in-ticket colour.
     */
    public static void bindSelection(LuckySixViewHolder holder, List list, SelectionUI selectionUI) {
        Integer iconInsteadName = selectionUI.getIconInsteadName();
        ((ImageView) list.get(0))
                .setBackgroundColor(holder.itemView.getContext()
                .getColor(selectionUI.getInTicket() ? EarlyPayoutInfoAdapter.COLOR_SELECTION_IN_TICKET
                : !selectionUI.isActive() ? EarlyPayoutInfoAdapter.COLOR_SELECTION_INACTIVE
                : EarlyPayoutInfoAdapter.COLOR_SELECTION_ACTIVE));
        // With no icon, the image is cleared and the colour just set stays; with an icon, the
        // colour stays behind it.
        if (iconInsteadName == null) {
            ((ImageView) list.get(0)).setImageDrawable(null);
        } else {
            ((ImageView) list.get(0)).setImageDrawable(((View) list.get(0)).getContext().getDrawable(iconInsteadName));
        }
        // Kind 3 falls into SelectionClickListener's default branch, which sends an add-or-remove
        // request unless the selection is less than one. The else path clears the listener, so a
        // recycled ball view cannot fire a click left over from an earlier row.
        if (selectionUI.getClickable() && selectionUI.isActive()) {
            View view = (View) list.get(0);
            EarlyPayoutInfoAdapter earlyPayoutInfoAdapter = holder.adapter;
            view.setOnClickListener(new SelectionClickListener(selectionUI, earlyPayoutInfoAdapter, 3));
            return;
        }
        ((View) list.get(0)).setOnClickListener(null);
    }

    @Override
    public final void bind(MatchDetailsUI game, MatchDetailsUI eventLabelMarket, MatchDetailsUI previousMarket) {
        // Only the second argument is read; the first and third are ignored. Items of any other
        // type leave the row and groupExpanded unchanged.
        boolean desc = eventLabelMarket instanceof SelectionLuckySixGroupFirstBallColorUI;
        if (desc) {
            // The group counts as expanded unless its collapsed id is in the adapter's
            // motionStatus set, so a new group starts expanded.
            this.groupExpanded = !this.adapter.motionStatus.contains(((SelectionLuckySixGroupFirstBallColorUI) eventLabelMarket).getCollapsedId());
        }
        if (desc) {
            FragmentDeactivationBinding fragmentDeactivationBinding = this.luckySixBinding;
            ConstraintLayout constraintLayout = (ConstraintLayout) fragmentDeactivationBinding.root;
            ImageView imageView3 = (ImageView) fragmentDeactivationBinding.ball1;
            ImageView imageView4 = (ImageView) fragmentDeactivationBinding.ball2;
            ImageView imageView5 = (ImageView) fragmentDeactivationBinding.ball3;
            ImageView imageView6 = (ImageView) fragmentDeactivationBinding.ball4;
            ImageView imageView7 = (ImageView) fragmentDeactivationBinding.ball5;
            ImageView imageView8 = (ImageView) fragmentDeactivationBinding.ball6;
            ImageView imageView9 = (ImageView) fragmentDeactivationBinding.ball7;
            ImageView imageView10 = (ImageView) fragmentDeactivationBinding.ball8;

            // When the group is collapsed, the root and all eight balls are gone and take no
            // space.
            ViewUtils.setVisibleOrGone(constraintLayout, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView3, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView4, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView5, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView6, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView7, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView8, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView9, this.groupExpanded);
            ViewUtils.setVisibleOrGone(imageView10, this.groupExpanded);

            // When the group is expanded, ball k stays visible only if there are at least k
            // selections; the others become invisible, so the row keeps its width. For example,
            // with 5 selections balls 1 to 5 show and balls 6 to 8 are invisible. Selections past
            // the eighth have no ball.
            if (this.groupExpanded) {
                List<SelectionUI> selections = ((SelectionLuckySixGroupFirstBallColorUI) eventLabelMarket).getSelections();
                ViewUtils.setVisibleOrInvisible(imageView3, selections.size() > 0);
                ViewUtils.setVisibleOrInvisible(imageView4, selections.size() > 1);
                ViewUtils.setVisibleOrInvisible(imageView5, selections.size() > 2);
                ViewUtils.setVisibleOrInvisible(imageView6, selections.size() > 3);
                ViewUtils.setVisibleOrInvisible(imageView7, selections.size() > 4);
                ViewUtils.setVisibleOrInvisible(imageView8, selections.size() > 5);
                ViewUtils.setVisibleOrInvisible(imageView9, selections.size() > 6);
                ViewUtils.setVisibleOrInvisible(imageView10, selections.size() > 7);
            }
            SelectionLuckySixGroupFirstBallColorUI selectionLuckySixGroupFirstBallColorUI = (SelectionLuckySixGroupFirstBallColorUI) eventLabelMarket;

            // Each ball that has a matching selection is bound, even while the group is collapsed,
            // so its colour and listener are already current when the group expands again.
            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 0) {
                bindSelection(this, CollectionsKt.listOf(imageView3), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(0));
            }
            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 1) {
                bindSelection(this, CollectionsKt.listOf(imageView4), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(1));
            }

            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 2) {
                bindSelection(this, CollectionsKt.listOf(imageView5), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(2));
            }
            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 3) {
                bindSelection(this, CollectionsKt.listOf(imageView6), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(3));
            }
            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 4) {
                bindSelection(this, CollectionsKt.listOf(imageView7), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(4));
            }
            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 5) {
                bindSelection(this, CollectionsKt.listOf(imageView8), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(5));
            }
            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 6) {
                bindSelection(this, CollectionsKt.listOf(imageView9), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(6));
            }

            if (selectionLuckySixGroupFirstBallColorUI.getSelections().size() > 7) {
                bindSelection(this, CollectionsKt.listOf(imageView10), (SelectionUI) selectionLuckySixGroupFirstBallColorUI.getSelections().get(7));
            }
        }
    }
}
