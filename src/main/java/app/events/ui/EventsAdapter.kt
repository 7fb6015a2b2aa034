/*
 * Shows a list of EventUI items as event rows, league headers and padding rows. getItemViewType
 * picks a layout for each item, and onCreateViewHolder builds the matching holder. Event-row and
 * league-header holders are assembled by hand from the inflated layout: each required child view
 * is looked up by id, and a missing one fails with a NullPointerException naming the resource.
 * onBindViewHolder hands every item to the holder's own bind through a BindingViewHolder cast, so
 * every holder created here must be of that type. bindScores is a static helper that writes one
 * result entry's home and away score into two TextViews.
 */
package app.events.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import co.codemind.meridianbet.jogabets.R
import databinding.RowEventBottomPaddingBinding
import databinding.EventRowBinding as RowEventMatchDetailsDropDownBinding
import databinding.RowEventMatchDetailsDropDownLeagueBinding
import app.diff.ItemDiffCallback
import helpers.CommonHelpers
import app.coroutines3.GameGroupFragmentEventHandler
import results.EventResult

/**
 * ListAdapter diffs each submitted list against the previous one with DIFF_CALLBACK before
 * updating rows. sportId is a var exposed as a Java field, so it can be changed without recreating
 * the adapter. EventRowViewHolder receives the adapter itself, which gives it access to sportId
 * and listener.
 */
class EventsAdapter(@JvmField var sportId: Long, val listener: GameGroupFragmentEventHandler) : ListAdapter<EventUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Maps item class to view type. An EventRowUI gives 1, or 3 when its uuid equals "-111"; an
     * EventLeagueHeaderUI gives 2; any other EventUI gives 4. onCreateViewHolder has explicit
     * branches only for 1, 2 and 4, so type 3 ends up in its fallback branch.
     */
    override fun getItemViewType(position: Int): Int {
        val element = getItem(position)

        return when (element) {
            is EventRowUI -> {
                // Reads uuid from a fresh getItem call at the same position, which returns the
                // element already matched as EventRowUI above.
                if (getItem(position).uuid == "-111") 3 else 1
            }
            is EventLeagueHeaderUI -> 2
            else -> 4
        }

    }


    /**
     * The cast throws ClassCastException for any holder not derived from BindingViewHolder. If
     * getItem yields null, bind is skipped and the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as BindingViewHolder
        getItem(position)?.apply {
            itemViewHolder.bind(this, position)
        }
    }


    /**
     * Branches 1, 2 and 4 inflate through CommonHelpers.inflate and cast the root to
     * ConstraintLayout, so a layout with another root type throws ClassCastException. Type 3 and
     * any unknown type fall to the last branch, which builds the padding binding through its own
     * inflate helper using the parent's LayoutInflater and passes 1 to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = CommonHelpers.inflate(parent, R.layout.row_event_match_details_drop_down, parent, false)
                // Every lookup in this branch requires its id to exist in the row layout; the
                // layout and these ids must be changed together or row creation throws.
                val groupLiveTime = ViewBindings.findChildViewById<Group>(view, R.id.group_live_time)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_live_time))
                val groupResult1 = ViewBindings.findChildViewById<Group>(view, R.id.group_result_1)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_result_1))
                val groupResult2 = ViewBindings.findChildViewById<Group>(view, R.id.group_result_2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_result_2))
                val groupResult3 = ViewBindings.findChildViewById<Group>(view, R.id.group_result_3)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_result_3))
                val groupResultHt = ViewBindings.findChildViewById<Group>(view, R.id.group_result_ht)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_result_ht))
                val groupResultR = ViewBindings.findChildViewById<Group>(view, R.id.group_result_r)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_result_r))
                val groupStandardTime = ViewBindings.findChildViewById<Group>(view, R.id.group_standard_time)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_standard_time))
                // The guideline is only checked for presence; the found view is discarded and not
                // passed to the binding.
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline))
                val tvIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_tv_icon)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_view_tv_icon))
                val liveTime = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_live_time)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_live_time))
                val result1Away = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_1_away)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_1_away))
                val result1Home = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_1_home)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_1_home))
                val result2Away = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_2_away)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_2_away))
                val result2Home = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_2_home)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_2_home))
                val result3Away = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_3_away)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_3_away))
                val result3Home = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_3_home)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_3_home))
                val resultFinalAway = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_final_away)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_final_away))
                val resultFinalHome = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_final_home)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_final_home))
                val resultHtAway = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_ht_away)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_ht_away))
                val resultHtHome = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_result_ht_home)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_result_ht_home))
                val team1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_team_1)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_team_1))
                val team2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_team_2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_team_2))
                val time1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_time_1)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_time_1))
                val time2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_time_2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_time_2))
                // The binding constructor takes its views by position, so this argument order,
                // root first, must match it exactly. EventRowViewHolder also gets the adapter as
                // its first argument.
                EventRowViewHolder(
                    this,
                    RowEventMatchDetailsDropDownBinding(
                        view as ConstraintLayout, groupLiveTime,
                        groupResult1, groupResult2, groupResult3, groupResultHt, groupResultR,
                        groupStandardTime, tvIcon, liveTime, result1Away, result1Home,
                        result2Away, result2Home, result3Away, result3Home, resultFinalAway,
                        resultFinalHome, resultHtAway, resultHtHome, team1, team2,
                        time1, time2
                    )
                )
            }
            // League headers need only the guideline and the match-name TextView from their
            // layout.
            2 -> {
                val view = CommonHelpers.inflate(parent, R.layout.row_event_match_details_drop_down_league, parent, false)
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline))
                val matchName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_match_name)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_match_name))
                // The league binding is wrapped in an EmptyBottomViewHolder; the trailing 2 is
                // passed to the binding constructor unchanged.
                EmptyBottomViewHolder(
                    RowEventMatchDetailsDropDownLeagueBinding(view as ConstraintLayout, matchName, 2)
                )
            }
            4 -> {
                val view = CommonHelpers.inflate(parent, R.layout.row_event_bottom_padding, parent, false)
                // A null inflate result fails here with a NullPointerException labelled
                // "rootView", before the ConstraintLayout cast is reached.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // Compared with the fallback branch, this padding holder differs in its inflate
                // path, binding argument 1 and holder argument 0, while the fallback passes 1 to
                // the holder.
                FakeFirstItemViewHolder(RowEventBottomPaddingBinding(view as ConstraintLayout, 1), 0)
            }
            else -> FakeFirstItemViewHolder(
                RowEventBottomPaddingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ),
                1
            )
        }
    }

    companion object {

        /**
         * A single diff callback instance is created for the class and reused by every adapter
         * through the ListAdapter constructor.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<EventUI>(21)

        // Missing scores are shown as "0".
        @JvmStatic
        fun bindScores(adapter: EventsAdapter, home: TextView, away: TextView, position: Int, result: List<EventResult>) {
            // Uses position as an index into result, not into the adapter's list. Scores index 0
            // goes to home and index 1 to away. When position is out of range, nothing is written
            // and both views keep their current text. Example: with two results and
            // result[1].scores equal to ["3"], position 1 gives home "3" and away "0"; position 2
            // changes neither view.
            if (result.size > position && result.isNotEmpty()) {
                home.text = ((if (result[position].scores.isNotEmpty()) {
                    result[position].scores[0]
                } else {
                    "0"
                }))
                // Away needs at least two scores; an entry with a single score fills only home and
                // writes "0" to away.
                away.text = ((if (result[position].scores.size > 1) {
                    result[position].scores[1]
                } else {
                    "0"
                }))


            }

        }
    }
}
