/*
 * Callbacks for LogFileFilter's selections screen, with type choosing the role. Type 0 reloads the
 * fragment whenever a Unit signal arrives, 1 takes the updated selections list, and any other type
 * forwards a SelectionsEvent to handleSelectionsEvent. For type 1 the list goes to the selections
 * adapter. Then, for a forecast or tricast adapter, the handler works out whether the picks form a
 * complete bet and reports that as a SelectionsReadyEvent through the same handleSelectionsEvent.
 */
package app.galvebex;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;

import kotlin.Unit;
import racinglist.ForecastAdapter;
import racinglist.SelectionsAdapter;
import racinglist.SelectionsEvent;
import racinglist.SelectionsReadyEvent;
import racinglist.TricastAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectionsHandler implements Function1 {
    public final int type;
    public final LogFileFilter fragment;

    public SelectionsHandler(LogFileFilter fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    Unit unit = (Unit) o;
                    // The Unit payload carries nothing; each emission triggers one reload.
                    this.fragment.reload();
                    break;
                }
            case 1:
                {
                    List list = (List) o;
                    LogFileFilter fragment = this.fragment;
                    ListAdapter adapter = (SelectionsAdapter) ((RecyclerView) fragment.binding.selectionsList).getAdapter();
                    // The adapter is read again after the submit for the type checks; a null list,
                    // or an adapter of neither kind, sends no event.
                    if (adapter != null) {
                        adapter.submitList(list);
                    }
                    boolean isForecast = ((RecyclerView) fragment.binding.selectionsList).getAdapter() instanceof ForecastAdapter;
                    // complete starts false, so a list that meets no rule is reported as
                    // incomplete.
                    boolean complete = false;
                    // A forecast is complete with two "any" picks or one first and one second pick
                    if (isForecast) {
                        if (list != null) {
                            Iterable iterable = (Iterable) list;
                            ArrayList anySelected = new ArrayList<>();
                            for (Object item : iterable) {
                                if (((GalveBexSelectionsUI) item).isForecastAnySelected()) {
                                    anySelected.add(item);
                                }
                            }
                            // Counts must be exact: two any picks complete the forecast at once,
                            // while one, three or more fall through to the first and second
                            // checks. Example: first on item 3 and second on item 5 give counts of
                            // 1 and 1, so it is complete; two firsts give a count of 2 and it
                            // stays incomplete.
                            if (anySelected.size() != 2) {
                                ArrayList firstSelected = new ArrayList<>();
                                for (Object item : iterable) {
                                    // Each flag is counted on its own, so one item flagged both
                                    // first and second counts toward both.
                                    if (((GalveBexSelectionsUI) item).isForecastFirstSelected()) {
                                        firstSelected.add(item);
                                    }
                                }
                                if (firstSelected.size() == 1) {
                                    ArrayList secondSelected = new ArrayList<>();
                                    for (Object item : iterable) {
                                        if (((GalveBexSelectionsUI) item).isForecastSecondSelected()) {
                                            secondSelected.add(item);
                                        }
                                    }
                                    if (secondSelected.size() == 1) {
                                        complete = true;
                                    }
                                }
                            } else {
                                complete = true;
                            }
                            // The event is sent whether or not the picks are complete, so a false
                            // result is reported too.
                            fragment.handleSelectionsEvent(new SelectionsReadyEvent(complete));
                        }
                    } else if (((RecyclerView) fragment.binding.selectionsList).getAdapter() instanceof TricastAdapter && list != null) {
                        // A tricast is complete with three "any" picks or one first, second and third pick
                        Iterable iterable = (Iterable) list;
                        ArrayList anySelected = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((GalveBexSelectionsUI) item).isTricastAnySelected()) {
                                anySelected.add(item);
                            }
                        }
                        // The counts are exact here too: four any picks fall through to the
                        // ordered checks. Example: one first and one second with no third leave
                        // the third count at 0, so complete stays false.
                        if (anySelected.size() != 3) {
                            ArrayList firstSelected = new ArrayList<>();
                            for (Object item : iterable) {
                                if (((GalveBexSelectionsUI) item).isTricastFirstSelected()) {
                                    firstSelected.add(item);
                                }
                            }
                            if (firstSelected.size() == 1) {
                                ArrayList secondSelected = new ArrayList<>();
                                for (Object item : iterable) {
                                    if (((GalveBexSelectionsUI) item).isTricastSecondSelected()) {
                                        secondSelected.add(item);
                                    }
                                }
                                if (secondSelected.size() == 1) {
                                    ArrayList thirdSelected = new ArrayList<>();
                                    for (Object item : iterable) {
                                        if (((GalveBexSelectionsUI) item).isTricastThirdSelected()) {
                                            thirdSelected.add(item);
                                        }
                                    }
                                    if (thirdSelected.size() == 1) {
                                        complete = true;
                                    }
                                }
                            }
                        } else {
                            complete = true;
                        }
                        fragment.handleSelectionsEvent(new SelectionsReadyEvent(complete));
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Events reach the fragment unchanged, by the same path the computed
                // SelectionsReadyEvent takes.
                this.fragment.handleSelectionsEvent((SelectionsEvent) o);
                break;
        }
        return Unit.INSTANCE;
    }
}
