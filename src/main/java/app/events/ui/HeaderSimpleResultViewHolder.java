/*
 * Binds one simple header result: a period label, the first two period scores and a divider
 * between cells. The holder reads the adapter's item count to tell whether it is the last cell.
 * That affects the divider and, for sports SportIcons does not support, the label as well. Label
 * text comes from TextFormatter.translate keys, so the text shown depends on the translation
 * table.
 */
package app.events.ui;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

import databinding.EventHeaderSimpleBinding;
import helpers.SportIcons;
import helpers.TextFormatter;
import unnamed.HtmlUtils;
import views.ViewUtils;

import java.util.Locale;

public final class HeaderSimpleResultViewHolder extends HeaderResultViewHolder {
    public final EventHeaderResultAdapter adapter;
    public final EventHeaderSimpleBinding headerBinding;

    public HeaderSimpleResultViewHolder(EventHeaderResultAdapter eventHeaderResultAdapter, EventHeaderSimpleBinding eventHeaderSimpleBinding) {
        super(eventHeaderSimpleBinding);
        this.adapter = eventHeaderResultAdapter;
        this.headerBinding = eventHeaderSimpleBinding;
    }

    @Override
    public final void bind(EventHeaderResult eventHeaderResult, int position) {
        if (!(eventHeaderResult instanceof EventHeaderResult.EventHeaderSimpleResult)) {
            return;
        }
        EventHeaderSimpleBinding eventHeaderSimpleBinding = this.headerBinding;
        EventHeaderResultAdapter eventHeaderResultAdapter = this.adapter;
        View divider = eventHeaderSimpleBinding.divider;
        TextView scoreText = eventHeaderSimpleBinding.scoreText;
        View rootLayout = eventHeaderSimpleBinding.rootLayout;
        TextView labelText = eventHeaderSimpleBinding.labelText;
        // The divider shows only between cells: with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        ViewUtils.setVisible(divider, position < eventHeaderResultAdapter.getItemCount() - 1);
        // The else branch runs only for the last cell of a sport SportIcons does not support;
        // every other cell gets the regular period label.
        if (position != eventHeaderResultAdapter.getItemCount() - 1 || SportIcons.isSupported(((EventHeaderResult.EventHeaderSimpleResult) eventHeaderResult).getSportId())) {
            EventHeaderResult.EventHeaderSimpleResult simpleResult = (EventHeaderResult.EventHeaderSimpleResult) eventHeaderResult;
            long sportId = simpleResult.getSportId();
            int index = simpleResult.getIndex();
            // Sports 58, 116 and 82 use one fixed label key instead of the indexed one.
            labelText.setText(TextFormatter.translate(sportId != 58L && sportId != 116L && sportId != 82L ? HtmlUtils.concat(index, "ps_") : "ht").toLowerCase(Locale.ROOT));
            // Regular labels are lower-cased with Locale.ROOT, so the result does not depend on
            // the device locale, and they are drawn in white. The last-cell label below is
            // upper-cased and drawn in green instead.
            labelText.setTextColor(rootLayout.getContext().getColor(R.color.my_custom_white_color));
        } else {
            labelText.setText(TextFormatter.translate("cp").toUpperCase(Locale.ROOT));
            labelText.setTextColor(rootLayout.getContext().getColor(R.color.green_17BB00));
        }
        EventHeaderResult.EventHeaderSimpleResult simpleResult = (EventHeaderResult.EventHeaderSimpleResult) eventHeaderResult;
        // A score needs at least two period values: [2, 1] shows "2 - 1". Fewer values blank the
        // text, so a recycled cell shows no old score.
        if (simpleResult.getPeriodScores().size() > 1) {
            scoreText.setText(simpleResult.getPeriodScores().get(0) + " - " + simpleResult.getPeriodScores().get(1));
        } else {
            scoreText.setText("");
        }
    }
}
