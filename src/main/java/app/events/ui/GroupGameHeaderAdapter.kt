/*
 * Shows game-group headers, choosing for each item between a search field, a selectable group
 * header and a loading placeholder. Selection state lives on the adapter itself: selectedGroup,
 * needsScroll and forceRefresh are read and written by holders that receive the adapter as a
 * constructor argument. GroupGameHeaderViewHolder compares each header's lowercased name with
 * selectedGroup to style it. When a header is tapped, it updates that state, sends an event to
 * listener and redraws the whole list.
 */
package app.events.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import co.codemind.meridianbet.jogabets.R
import databinding.EventHeaderSimpleBinding
import databinding.GroupHeaderLoadingBinding
import databinding.RowGameGroupSearchBinding
import app.diff.ItemDiffCallback
import helpers.CommonHelpers
import app.coroutines3.GameGroupFragmentEventHandler as PellaDexUiState

/**
 * listener receives the events raised by holders, such as OnSelectedGroupHeader from
 * GroupGameHeaderViewHolder.
 */
class GroupGameHeaderAdapter(val listener: PellaDexUiState) : ListAdapter<GroupGameHeaderModelUI, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {


    /**
     * Holds a lowercased group name. A header is drawn as selected when its lowercased name equals
     * this value, and a tap on that same header is ignored unless forceRefresh is set.
     */
    var selectedGroup: String = ""

    /**
     * Set to true by GroupGameHeaderViewHolder on every accepted header tap; this adapter never
     * resets it.
     */
    @JvmField
    var needsScroll: Boolean = false

    /**
     * When true, lets one tap on the already selected header go through; onGroupSelected then
     * resets it to false.
     */
    @JvmField
    var forceRefresh: Boolean = false

    /**
     * A GroupGameHeaderUI named exactly "SEARCH_GAME_GROUP" becomes the search row (2), any other
     * GroupGameHeaderUI becomes a header (0), and any other item becomes a loading placeholder
     * (1). This name match is case-sensitive, unlike the selection check.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is GroupGameHeaderUI -> {
                if (item.groupName == "SEARCH_GAME_GROUP") 2 else 0 }
            else -> 1
        }
    }

    /**
     * Every holder built below must extend GroupGameHeaderBaseViewHolder, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupGameHeaderBaseViewHolder).bind(getItem(position))
    }

    /**
     * Types 1 and 2 are assembled by hand, with required-id checks that throw NullPointerException
     * naming the missing view. Type 0 and any unknown type use EventHeaderSimpleBinding's
     * generated inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val view = CommonHelpers.inflate(parent, R.layout.row_event_group_header_loading, parent, false)
                val layout = view as ConstraintLayout
                val placeholder = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder))
                GroupHeaderLoadingViewHolder(
                    GroupHeaderLoadingBinding(layout, placeholder, 1)
                )
            }
            2 -> {
                val view = CommonHelpers.inflate(parent, R.layout.row_game_group_search, parent, false)
                val imageSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.image_search)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_search))
                val searchInput = ViewBindings.findChildViewById<EditText>(view, R.id.search_inpuut)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_inpuut))
                val background = ViewBindings.findChildViewById<View>(view, R.id.view_bg)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_bg))
                // The search holder receives the adapter, which gives it access to listener and
                // the shared selection fields.
                GroupSearchViewHolder(this, RowGameGroupSearchBinding(view as ConstraintLayout, imageSearch, searchInput, background, 7))
            }

            else ->
                GroupGameHeaderViewHolder(
                    this,
                    EventHeaderSimpleBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
        }


    companion object {
        /**
         * One diff callback shared by every instance and handed to the ListAdapter constructor.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<GroupGameHeaderModelUI>(23)
    }
}
