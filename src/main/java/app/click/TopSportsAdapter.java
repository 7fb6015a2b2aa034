/*
 * Feeds the top-sports strip as a ListAdapter of TopSportsUI items. getItemViewType turns each
 * item's class into a number, onCreateViewHolder inflates and wires the layout for that number,
 * and onBindViewHolder hands the item to the holder's bind. Each holder receives this adapter so
 * that taps reach the shared sportsActionHandler. The numbers must match in both methods: 4 is
 * outright, 5 is missions, 3 is top league and 2 is everything else, which falls to the default
 * sport layout.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.callbacks.MatchCallback;
import app.home.IconLoader;

import be.evvaria.meridianbet.core.modelui.HomeMissions;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import chat.bots.ViewUtils;

import co.codemind.meridianbet.jogabets.R;

import bindings.ItemTopSportBinding;
import bindings.ItemMissionsBinding;
import bindings.ItemOutrightBinding;
import bindings.ItemTopLeagueBinding;

public final class TopSportsAdapter extends ListAdapter<TopSportsUI, TopSportsViewHolder> {

    /**
     * One diff callback is shared by all adapter instances; ListAdapter uses it to work out row
     * changes whenever a new list is submitted.
     */
    public static final BraraTroDiffCallback DIFF_CALLBACK = new BraraTroDiffCallback(5);
    public final MatchCallback sportsActionHandler;
    public final IconLoader iconLoader;
    public final IconLoader labelLoader;

    public TopSportsAdapter(MatchCallback sportsActionHandler,IconLoader loader1,IconLoader loader2) {
        // The raw cast passes the shared callback to ListAdapter's constructor, which expects a
        // DiffUtil.ItemCallback.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.sportsActionHandler = sportsActionHandler;
        this.iconLoader = loader1;
        this.labelLoader= loader2;
    }


    /**
     * Example: a TopLeagueSport returns 3, so a TopLeagueViewHolder is built; a SportUI matches
     * none of the checks and returns 2.
     */
    @Override
    public int getItemViewType(int position) {

        TopSportsUI item = getItem(position);
        if(item instanceof OutrightFirstSport)
        {
            return 4;
        }
        else if(item instanceof HomeMissions)
        {
            return 5;
        }
        else if(item instanceof TopLeagueSport)
        {
            return 3;
        }
        else
        {
            return 2;
        }
    }

    // Layouts are bound by hand; a missing child view fails with its resource name
    @NonNull
    @Override
    public TopSportsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates the layout without attaching it to the parent, then looks up children
        // in a fixed order. missingId always holds the id being checked, so the exception names
        // the first child that is absent.
        switch (viewType)
        {
            case 3: {
                View view = ViewUtils.inflateView(parent, R.layout.row_league_qatar, parent, false);
                int missingId = R.id.image_view_top_leage;
                ImageView flagImage = ViewBindings.findChildViewById(view, R.id.image_view_top_leage);
                if (flagImage != null) {
                    missingId = R.id.separator_vertical;
                    View separator = ViewBindings.findChildViewById(view, R.id.separator_vertical);
                    if (separator != null) {
                        missingId = R.id.text_view_top_league_name;
                        TextView nameText = ViewBindings.findChildViewById(view, R.id.text_view_top_league_name);
                        if (nameText != null) {
                            missingId = R.id.view_background;
                            View background = ViewBindings.findChildViewById(view, R.id.view_background);
                            if (background != null) {
                                missingId = R.id.view_clickable;
                                View clickable = ViewBindings.findChildViewById(view, R.id.view_clickable);
                                if (clickable != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type throws ClassCastException here instead
                                    // of the missing-view error.
                                    return new TopLeagueViewHolder(this, new ItemTopLeagueBinding((ConstraintLayout) view, flagImage, separator, nameText, background, clickable));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 4: {
                View view = ViewUtils.inflateView(parent, R.layout.row_outright_first_sport, parent, false);
                int missingId = R.id.image_view_top_leage;
                // The flag image must be present but is not passed into the binding.
                if (ViewBindings.findChildViewById(view, R.id.image_view_top_leage) != null) {
                    missingId = R.id.text_view_outright;
                    TextView outrightText = ViewBindings.findChildViewById(view, R.id.text_view_outright);
                    if (outrightText != null) {
                        missingId = R.id.view_background;
                        View background = ViewBindings.findChildViewById(view, R.id.view_background);
                        if (background != null) {
                            missingId = R.id.view_clickable;
                            View clickable = ViewBindings.findChildViewById(view, R.id.view_clickable);
                            if (clickable != null) {
                                return new OutrightSportViewHolder(this, new ItemOutrightBinding((ConstraintLayout) view, outrightText, background, clickable));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 5: {
                View view = ViewUtils.inflateView(parent, R.layout.row_missions_home, parent, false);
                int missingId = R.id.image_view_sport;
                ImageView sportImage = ViewBindings.findChildViewById(view, R.id.image_view_sport);
                if (sportImage != null) {
                    missingId = R.id.text_view_name;
                    TextView nameText = ViewBindings.findChildViewById(view, R.id.text_view_name);
                    if (nameText != null) {
                        missingId = R.id.view_background;
                        View background = ViewBindings.findChildViewById(view, R.id.view_background);
                        if (background != null) {
                            missingId = R.id.view_clickable;
                            View clickable = ViewBindings.findChildViewById(view, R.id.view_clickable);
                            if (clickable != null) {
                                // Missions rows are held by CheckInViewModel, which must be a
                                // TopSportsViewHolder for this method to return it.
                                return new CheckInViewModel(this, new ItemMissionsBinding((ConstraintLayout) view, sportImage, nameText, background, clickable, 1));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            // Every view type other than 3, 4 and 5 uses the sport row, including 2 from
            // getItemViewType, so any unexpected number still gets a holder instead of an
            // exception.
            default:
                ItemTopSportBinding binding = ItemTopSportBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SportViewHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TopSportsViewHolder viewHolder, int position) {
        // Each holder checks the item's class and returns early on a mismatch, so a wrong pairing
        // leaves the row unchanged.
        viewHolder.bind(getItem(position));
    }
}
