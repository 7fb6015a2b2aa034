/*
 * Binds one EventRowUI into an event row: team names, start date and time or live time, up to five
 * score rows and a stream icon. Colours depend on two flags worked out during bind. An event is
 * selected when its id equals the owning adapter's sportId, and blocked when its state is in
 * SelectionStatuses.blockedStates. Score cells are filled through the adapter's static bindScores.
 * Taps on the row go to a ViewClickHandler built with the adapter and the item.
 */
package app.events.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.diff.ViewClickHandler;
import databinding.EventRowBinding;
import app.format.DateFormatter;
import results.EventResult;
import status.SelectionStatuses;
import views.ViewUtils;

import java.util.Date;
import java.util.List;

public final class EventRowViewHolder extends BindingViewHolder {

    /**
     * Adapter that created this holder. Its sportId decides the selected look, and it is passed to
     * click handling and to bindScores.
     */
    public final EventsAdapter owner;
    public final EventRowBinding eventRowBinding;

    public EventRowViewHolder(EventsAdapter eventsAdapter, EventRowBinding eventRowBinding) {
        super(eventRowBinding);
        this.owner = eventsAdapter;
        this.eventRowBinding = eventRowBinding;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        // Other EventUI subtypes leave the row as it was after its previous bind, including old
        // text and listeners.
        if (!(eventUI instanceof EventRowUI)) {
            return;
        }
        EventRowBinding rowBinding = this.eventRowBinding;
        EventsAdapter eventsAdapter = this.owner;
        View root = (ConstraintLayout) rowBinding.rootLayout;
        View root2 = (ConstraintLayout) rowBinding.rootLayout;
        // A new listener is set on every bind, so a recycled row reports the item it shows now.
        root.setOnClickListener(new ViewClickHandler(28, eventsAdapter, eventUI));
        EventRowUI eventRowUI = (EventRowUI) eventUI;
        // The same id-equals-sportId test also picks the date and time colour below.
        root2.setBackgroundResource(eventRowUI.getId() == eventsAdapter.sportId ? R.drawable.bg_sport_drop_down_item_selected : R.drawable.bg_sport_drop_down_item);
        // Blocked events keep the same layout but use the blocked colours for team names and for
        // every score cell.
        boolean contains = SelectionStatuses.blockedStates.contains(eventRowUI.getState());
        TextView resultLastHome = (TextView) rowBinding.resultLastHome;
        TextView resultLastAway = (TextView) rowBinding.resultLastAway;
        TextView result1Home = (TextView) rowBinding.result1Home;
        TextView result1Away = (TextView) rowBinding.result1Away;
        TextView result2Home = (TextView) rowBinding.result2Home;
        TextView result2Away = (TextView) rowBinding.result2Away;
        TextView result3Home = rowBinding.result3Home;
        TextView result3Away = rowBinding.result3Away;
        TextView result4Home = rowBinding.result4Home;
        TextView result4Away = rowBinding.result4Away;
        TextView awayTeam = (TextView) rowBinding.awayTeam;
        TextView homeTeam = (TextView) rowBinding.homeTeam;
        TextView startTime = (TextView) rowBinding.startTime;
        TextView startDate = (TextView) rowBinding.startDate;
        int textColor = root2.getContext().getColor(eventRowUI.getId() == eventsAdapter.sportId ? R.color.single_event_event_row_text_selected : R.color.single_event_event_row_text_default);
        // Team names use the blocked colour when blocked; otherwise they use the same selected or
        // default colour as the date and time.
        int teamTextColor = contains ? root2.getContext().getColor(R.color.match_details_blocked_text_color) : textColor;
        // The last-result row has its own colour pair, separate from the colour used for the four
        // earlier score rows.
        int lastResultTextColor = root2.getContext().getColor(contains ? R.color.match_details_blocked_result_text_color : R.color.event_result);
        int resultTextColor = root2.getContext().getColor(contains ? R.color.match_details_blocked_text_color : R.color.sport_drop_down_item_text_result);
        startDate.setTextColor(textColor);
        startTime.setTextColor(textColor);
        homeTeam.setTextColor(teamTextColor);
        awayTeam.setTextColor(teamTextColor);
        homeTeam.setText(eventRowUI.getHomeTeam());
        awayTeam.setText(eventRowUI.getAwayTeam());
        // The live and pre-match groups take opposite values, so exactly one of them is shown for
        // any item.
        ViewUtils.setGroupVisible((Group) rowBinding.liveGroup, eventRowUI.getLive());
        ViewUtils.setGroupVisible((Group) rowBinding.preMatchGroup, !eventRowUI.getLive());
        // getStartTime is used as epoch milliseconds, which is what the Date constructor expects.
        startDate.setText(DateFormatter.formatDate(new Date(eventRowUI.getStartTime())));
        startTime.setText(DateFormatter.formatTime(new Date(eventRowUI.getStartTime())));
        rowBinding.liveTime.setText(eventRowUI.liveTime());
        // Slot k (1 to 4) shows results[k-1] once the list has more than k entries, and the last
        // row always shows the final entry. For example, 3 results put index 0 in result1, index 1
        // in result2 and index 2 in the last row, and rows 3 and 4 stay hidden.
        List<EventResult> results = eventRowUI.results(true);
        if (results.size() > 4) {
            // bindScores takes the away view, then the home view, then the index into results.
            EventsAdapter.bindScores(eventsAdapter, result4Away, result4Home, 3, results);
        }
        if (results.size() > 3) {
            EventsAdapter.bindScores(eventsAdapter, result3Away, result3Home, 2, results);
        }
        if (results.size() > 2) {
            EventsAdapter.bindScores(eventsAdapter, result2Away, result2Home, 1, results);
        }
        if (results.size() > 1) {
            EventsAdapter.bindScores(eventsAdapter, result1Away, result1Home, 0, results);
        }
        // An empty list fills no cells; a single result fills only the last row.
        if (!results.isEmpty()) {
            EventsAdapter.bindScores(eventsAdapter, resultLastAway, resultLastHome, results.size() - 1, results);
        }
        // Visibility uses the same thresholds as the fills above, so any slot that was not
        // refilled is hidden and stale text from recycling stays out of sight.
        ViewUtils.setVisible((Group) rowBinding.result4Row, results.size() > 4);
        ViewUtils.setVisible((Group) rowBinding.result3Row, results.size() > 3);
        ViewUtils.setVisible((Group) rowBinding.result2Row, results.size() > 2);
        ViewUtils.setVisible((Group) rowBinding.result1Row, results.size() > 1);
        ViewUtils.setVisible((Group) rowBinding.resultLastRow, !results.isEmpty());
        // Colours are set on every cell, shown or hidden, so a recycled row does not keep the
        // colours of an earlier blocked or unblocked event.
        result4Away.setTextColor(resultTextColor);
        result4Home.setTextColor(resultTextColor);
        result3Away.setTextColor(resultTextColor);
        result3Home.setTextColor(resultTextColor);
        result2Away.setTextColor(resultTextColor);
        result2Home.setTextColor(resultTextColor);
        result1Home.setTextColor(resultTextColor);
        result1Away.setTextColor(resultTextColor);
        resultLastHome.setTextColor(lastResultTextColor);
        resultLastAway.setTextColor(lastResultTextColor);
        // The stream icon shows only when the event reports a stream.
        ViewUtils.setVisible((ImageView) rowBinding.streamIcon, eventRowUI.hasAnyStream());
    }
}
