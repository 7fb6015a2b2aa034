/*
 * Lists a player market's selections as tappable rows and marks the chosen row with selected
 * colors and backgrounds. onCreateViewHolder builds each row's binding from child views it looks
 * up by id. onBindViewHolder fills price and name, decides selection from selectedId plus either
 * the custom bet id set or the ticket flag, and picks a first, middle or last background by
 * position. Taps go to selectionCallback with the selection and this adapter.
 */
package app.events.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.diff.ItemDiffCallback
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SelectionUI
import custombet.CustomBetMarketSelections
import databinding.EventHeaderSimpleBinding
import app.extensions.setVisible

/**
 * selectionCallback may be null, in which case taps do nothing.
 */
class PlayerMarketAdapter(
    interactive: Boolean,
    val selectionCallback: ((Any?, Any?) -> Any?)?,
) : ListAdapter<SelectionUI, EventViewHolder>(DIFF_CALLBACK) {
    val customBetMode: Boolean = interactive

    /**
     * Read in onBindViewHolder, so rows reflect a new value only after they are rebound.
     */
    var selectedId: String = ""

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<SelectionUI>(19)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // viewType is ignored, and every row inflates the same layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(co.codemind.meridianbet.jogabets.R.layout.row_choose_player_market, parent, false)
        // id reported when a required child view is missing
        var missingId = co.codemind.meridianbet.jogabets.R.id.text_view_name
        // Each lookup first records its id in missingId, so the exception names the first absent
        // view; for example, a found name view with no price view reports
        // text_view_selection_price.
        val textViewName = ViewBindings.findChildViewById<TextView>(
            view,
            co.codemind.meridianbet.jogabets.R.id.text_view_name
        )
        if (textViewName != null) {
            missingId = co.codemind.meridianbet.jogabets.R.id.text_view_selection_price
            val textViewSelectionPrice = ViewBindings.findChildViewById<TextView>(
                view,
                co.codemind.meridianbet.jogabets.R.id.text_view_selection_price
            )
            if (textViewSelectionPrice != null) {
                missingId = co.codemind.meridianbet.jogabets.R.id.view_bottom_separator
                val viewBottomSeparator = ViewBindings.findChildViewById<View>(
                    view,
                    co.codemind.meridianbet.jogabets.R.id.view_bottom_separator
                )
                if (viewBottomSeparator != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one.
                    val binding = EventHeaderSimpleBinding(
                        view as ConstraintLayout,
                        textViewName,
                        textViewSelectionPrice,
                        viewBottomSeparator,
                        1
                    )
                    return EventViewHolder(
                        this,
                        binding,
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holderEvent: EventViewHolder, position: Int) {
        with(holderEvent) {
            val view = adapter
            val selection = getItem(position)

            with(binding) {
                root.setOnClickListener {
                    view.selectionCallback?.invoke(selection, view)
                }
                // In custom bet mode a row counts as selected only if it matches selectedId and
                // its id is in the custom bet id set; otherwise it must match selectedId and be in
                // the ticket.
                val isSelected = if (view.customBetMode) {
                    selection.id == view.selectedId && CustomBetMarketSelections.selectionsIds.contains(
                        selection.id
                    )
                } else {
                    if (selection.id == view.selectedId) {
                        selection.inTicket
                    } else {
                        false
                    }
                }
                nbTvSelectionPrice.text = selection.price
                nbTvSelectionName.text = selection.name
                nbTvSelectionName.setTextColor(root.context.getColor(if (isSelected) R.color.player_market_price_color else R.color.game_limit_value))
                nbTvSelectionPrice.setTextColor(root.context.getColor(if (isSelected) R.color.player_market_price_color else R.color.selection_text_price_default))
                // The separator is hidden only under the last row.
                viewBottomSeparator.setVisible(position < view.itemCount - 1)
                // Branches are checked in order, so a single row takes the first background, not
                // the last; with three rows the backgrounds are first, middle and last.
                when (position) {
                    0 -> {
                        root.setBackgroundResource(
                            if (isSelected) {
                                R.drawable.bg_row_player_market_first_selected
                            }else{
                                R.drawable.bg_row_player_market_first
                            }
                        )
                    }
                    view.itemCount -1 -> {
                        root.setBackgroundResource(
                            if (isSelected) {
                                R.drawable.bg_row_player_market_last_selected
                            }else {
                                R.drawable.bg_row_player_market_last
                            }
                        )
                    }
                    else -> {
                        root.setBackgroundResource(
                            if (isSelected) {
                                R.drawable.bg_row_player_market_middle_selected
                            }else {
                                R.drawable.bg_row_player_market_middle
                            }
                        )
                    }
                }
            }
        }
    }
}
