/*
 * Binds a player market group row: a header name, the name of the currently chosen player
 * selection, and that selection's odds views. The chosen index for each group lives in the
 * adapter's selectedIndexes map, keyed by group id. Tapping the name or the arrow goes through
 * MarketGroupClickListener to dispatchSelection, which passes an OpenPlayerMarketChooser request
 * to the adapter's listener. Visibility of the row's groups follows the inherited expanded flag.
 */
package app.events.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import bindings.PlayerMarketGroupBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import views.ViewUtils;

public final class PlayerMarketGroupViewHolder extends SelectionViewHolderBase {
    public final EarlyPayoutInfoAdapter adapter;
    public final PlayerMarketGroupBinding marketGroupBinding;

    public PlayerMarketGroupViewHolder(EarlyPayoutInfoAdapter earlyPayoutInfoAdapter, PlayerMarketGroupBinding playerMarketGroupBinding) {
        super(earlyPayoutInfoAdapter, playerMarketGroupBinding);
        this.adapter = earlyPayoutInfoAdapter;
        this.marketGroupBinding = playerMarketGroupBinding;
    }

    /**
     * Returns the stored index for the item's group id, or 0 when the map has no entry, so a new
     * group shows its first selection.
     */
    public final int getSelectionIndex(MatchDetailsUI eventType) {
        Integer num = (Integer) adapter.selectedIndexes.get(eventType.getGId());
        return num == null ? 0 : num;
    }

    /**
     * Unlike getSelectionIndex, the current selection here is null both when no index is stored
     * and when the stored index is past the end of the list. For example, a stored index of 3 with
     * 3 selections gives null. The title is the market group name, or the game name when that is
     * null.
     */
    public final void dispatchSelection(SelectionPlayerMarketGroupUI selectionPlayerMarketGroupUI) {
        EarlyPayoutInfoAdapter earlyPayoutInfoAdapter = adapter;
        Function1 function1 = earlyPayoutInfoAdapter.listener;
        Integer num = (Integer) earlyPayoutInfoAdapter.selectedIndexes.get(selectionPlayerMarketGroupUI.getGId());
        SelectionUI selectionUI = null;
        if (num != null) {
            int i = num;
            if (selectionPlayerMarketGroupUI.getSelections().size() > i) {
                selectionUI = (SelectionUI) selectionPlayerMarketGroupUI.getSelections().get(i);
            }
        }
        List<SelectionUI> selections = selectionPlayerMarketGroupUI.getSelections();
        String name = selectionPlayerMarketGroupUI.getName();
        String marketGroupName = selectionPlayerMarketGroupUI.getMarketGroupName();
        String title = marketGroupName == null ? selectionPlayerMarketGroupUI.getGameName() : marketGroupName;
        boolean pellaDex = selectionPlayerMarketGroupUI.getPellaDex();
        function1.invoke(new OpenPlayerMarketChooser(selectionUI, selections, name, title, pellaDex));
    }

    /**
     * Runs the base binding first, then acts only when the second argument is a player market
     * group. The third argument is checked only to tell whether the next row is a game header.
     */
    @Override
    public final void bind(MatchDetailsUI eventLabelMarket, MatchDetailsUI previousMarket, MatchDetailsUI nextMarket) {
        super.bind(eventLabelMarket, previousMarket, nextMarket);
        if (previousMarket instanceof SelectionPlayerMarketGroupUI) {
            SelectionPlayerMarketGroupUI selectionPlayerMarketGroupUI = (SelectionPlayerMarketGroupUI) previousMarket;
            PlayerMarketGroupBinding sixMatchRowBinding = this.marketGroupBinding;
            Group group = (Group) sixMatchRowBinding.firstGroup;
            Group group2 = (Group) sixMatchRowBinding.secondGroup;
            TextView textView = sixMatchRowBinding.selectionNameText;
            ViewUtils.setVisibleOrGone(group, this.expanded);
            ViewUtils.setVisibleOrGone(group2, this.expanded);
            ((Guideline) sixMatchRowBinding.topGuideline).setGuidelinePercent(0.66f);
            ((Guideline) sixMatchRowBinding.bottomGuideline).setGuidelinePercent(0.33f);
            Group group3 = (Group) sixMatchRowBinding.thirdGroup;
            ViewUtils.setVisibleOrGone(group3, this.expanded);
            View view = (View) sixMatchRowBinding.headerTopLime;
            // Separator lines are hidden when the next row is a game header, so they do not sit on
            // top of that header's own styling, and they are also hidden while the row is
            // collapsed.
            boolean headerNext = nextMarket instanceof GameHeaderUI;
            ViewUtils.setVisibleOrGone(view, !headerNext && this.expanded);
            ViewUtils.setVisibleOrGone((View) sixMatchRowBinding.headerBottomLime, !headerNext && this.expanded);
            ViewUtils.setVisibleOrGone(group3, this.expanded);
            TextView textView2 = sixMatchRowBinding.headerNameText;
            textView2.setText(selectionPlayerMarketGroupUI.getName());
            textView2.setTextColor(this.itemView.getContext().getColor(EarlyPayoutInfoAdapter.COLOR_HEADER_TEXT));
            textView2.setBackgroundColor(this.itemView.getContext().getColor(EarlyPayoutInfoAdapter.COLOR_HEADER_BACKGROUND));
            // The chosen selection is null when the stored or default index is out of range. For
            // example, index 0 on an empty list gives null, and the name text becomes an empty
            // string.
            int selectionIndex = getSelectionIndex(selectionPlayerMarketGroupUI);
            int size = selectionPlayerMarketGroupUI.getSelections().size();
            SelectionUI selectionUI;
            if (size > selectionIndex) {
                selectionUI = (SelectionUI) selectionPlayerMarketGroupUI.getSelections().get(selectionIndex);
            } else {
                selectionUI = null;
            }
            String name;
            if (selectionUI == null || (name = selectionUI.getName()) == null) {
                name = "";
            }
            textView.setText(name);
            // Both the name text and the arrow open the same chooser.
            textView.setOnClickListener(new MarketGroupClickListener(this, selectionPlayerMarketGroupUI, 0));
            ((ImageView) sixMatchRowBinding.arrowIcon).setOnClickListener(new MarketGroupClickListener(this, selectionPlayerMarketGroupUI, 1));
            ViewUtils.setVisibleOrGone((Group) sixMatchRowBinding.firstGroup, this.expanded);
            ViewUtils.setVisibleOrGone(group2, this.expanded);
            int selectionIndex2 = getSelectionIndex(selectionPlayerMarketGroupUI);
            // The odds views are bound only when a chosen selection exists. Otherwise they keep
            // whatever a recycled holder last showed.
            if ((selectionPlayerMarketGroupUI.getSelections().size() > selectionIndex2 ? (SelectionUI) selectionPlayerMarketGroupUI.getSelections().get(selectionIndex2) : null) != null) {
                getSelectionIndex(previousMarket);
                SelectionViewHolderBase.bindSelection(this,
                        CollectionsKt.listOf(new View[]{sixMatchRowBinding.selectionRoot, (TextView) sixMatchRowBinding.selectionOddText, (ImageView) sixMatchRowBinding.selectionStartIcon, (ImageView) sixMatchRowBinding.selectionEndIcon, sixMatchRowBinding.selectionClickArea}),
                        (SelectionUI) selectionPlayerMarketGroupUI.getSelections().get(getSelectionIndex(previousMarket)));
            }
        }
    }
}
