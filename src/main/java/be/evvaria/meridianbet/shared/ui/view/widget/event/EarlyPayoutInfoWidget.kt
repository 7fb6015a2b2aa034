/*
 * Shows a list of early payout rows for one event, with a background view whose tap reports
 * onShowChange(false). onFinishInflate binds the views and reads dark mode from the theme.
 * submitItems then builds an adapter from the current darkMode, favorite-pin flag and sportId, so
 * those should be set before items are submitted. send and setExpanded give callers an untyped
 * entry point and a way to show or hide the list.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

import co.codemind.meridianbet.jogabets.R

import gh.EarlyPayoutInfoBinding

import app.events.ui.EarlyPayoutInfoAdapter

class EarlyPayoutInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: EarlyPayoutInfoBinding
    var onShowChange: ((Boolean) -> Unit)? = null
    /**
     * Gets whatever the adapter reports for a row; it is read at each call, so it may be replaced
     * after submitItems.
     */
    var event: ((Any?) -> Unit)? = null
    private var darkMode = false
    var shouldShowFavoritePin = false
    /**
     * The default of -1 is passed to the adapter as is when no sport was set.
     */
    var sportId: Long = -1
    /**
     * Each non-empty list gets a fresh adapter, so settings are taken at this moment and earlier
     * adapter state, such as collapsed ids, is dropped. The first item's gCollapsedId goes into
     * collapsedIds, which the emptiness check makes safe to read. An empty list changes nothing,
     * and the previous rows stay.
     */
    fun submitItems(list: List<MatchDetailsUI>) {
        if (list.isNotEmpty()) {
            binding.recyclerViewEarlyPayout.adapter = EarlyPayoutInfoAdapter(
                darkMode,
                true,
                { event?.invoke(it) }
            )
            (binding.recyclerViewEarlyPayout.adapter as EarlyPayoutInfoAdapter?)?.showFavoritePin =
                shouldShowFavoritePin
            (binding.recyclerViewEarlyPayout.adapter as EarlyPayoutInfoAdapter?)?.sportId = sportId
            (binding.recyclerViewEarlyPayout.adapter as EarlyPayoutInfoAdapter?)?.collapsedIds?.add(
                list[0].gCollapsedId
            )
            (binding.recyclerViewEarlyPayout.adapter as EarlyPayoutInfoAdapter?)?.submitList(list)
        }
    }

    fun updateFavoritePin(shouldShowFavoritePin: Boolean) {
        // Storing the flag lets the next adapter built by submitItems pick it up, and the current
        // adapter, if any, is updated as well.
        this.shouldShowFavoritePin = shouldShowFavoritePin
        (binding.recyclerViewEarlyPayout.adapter as EarlyPayoutInfoAdapter?)?.showFavoritePin =
            shouldShowFavoritePin
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layout =
            LayoutInflater.from(context).inflate(R.layout.widget_early_payout_info_widget, this, false)
        addView(layout)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.recycler_view_early_payout
        val recyclerViewEarlyPayout = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.recycler_view_early_payout)
        if (recyclerViewEarlyPayout != null) {
            missingId = R.id.view_bg
            val viewBg = ViewBindings.findChildViewById<View>(layout, R.id.view_bg)
            if (viewBg != null) {
                binding = EarlyPayoutInfoBinding(layout as ConstraintLayout, recyclerViewEarlyPayout, viewBg)
                // Overwrites any earlier setDarkMode call, so a value set before inflation
                // finishes is lost.
                darkMode = ThemeUtil.isNM(context)
                binding.viewBg.setOnClickListener { onShowChange?.invoke(false) }
                return
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setDarkMode(darkMode: Boolean) {
        // Only adapters made by later submitItems calls see this value; the current list keeps the
        // mode it was built with.
        this.darkMode = darkMode
    }

    fun setListener(event: ((Any?) -> Unit)?) {
        this.event = event
    }

    // Single event screen (SingleEventFragment).
    var state: ((Any?) -> Any?)? = null
    var showHeader = false
    private var rowsExpanded = true

    /** Shows the early payout rows of the event. */
    @Suppress("UNCHECKED_CAST")
    fun send(list: List<*>) = submitItems(list as List<MatchDetailsUI>)

    fun addHeaderView(show: Boolean) {
        showHeader = show
    }

    /** Unfolds (true) or folds the rows. */
    fun setExpanded(expanded: Boolean) {
        rowsExpanded = expanded
        // GONE removes the list from layout, so the widget shrinks instead of leaving blank space.
        binding.recyclerViewEarlyPayout.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
