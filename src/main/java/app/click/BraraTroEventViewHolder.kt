/*
 * bind writes every part of the row in one pass: layout size from the shared fragment state, texts
 * and prices from the item, then one bindSelection call for each of five fixed slots, so
 * selections past the fifth are never shown. The selected look (arrow, background and price
 * colours) depends on whether braraTroId is in SelectionCache.selectedBoosts when bind runs, so it
 * changes only after the row is rebound. Two DispatchingClickListener instances are attached, one
 * on the root and one on the background, built from different arguments.
 */
package app.click

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import bh.DateFormatter
import bh.SportIcons
import bh.TextFormatter
import gh.ComponentEntryPointB
import java.text.SimpleDateFormat
import java.util.Date
import views.ViewUtils
import lc.SelectionCache

/**
 * Binds one boosted event row; sizes and visibility come from the fragment state, content from a
 * BraraTroEventUI.
 */
class BraraTroEventViewHolder(val state: AvailabilityFragment, val views: ComponentEntryPointB) :
    BraraTroViewHolder(views) {

    override fun bind(ui: BraraTroUI) {
        // Any other BraraTroUI subtype leaves the row exactly as it was last bound, so recycled
        // views keep stale content.
        if (ui is BraraTroEventUI) {
            val root = views.root
            val selectionCount = state.selectionCount
            val expanded = state.expanded

            views.run {
                rowContainer.layoutParams = rowContainer.layoutParams.also {
                    // Row height is 30dp per slot taken from state, not from this item's
                    // selections: selectionCount 3 gives dpToPx(90).
                    it.height = ViewUtils.dpToPx(30.times(selectionCount), root.context)
                }
                card.layoutParams = card.layoutParams.also {
                    // Expanded cards are narrower, 250dp against 300dp collapsed.
                    it.width = if (expanded) ViewUtils.dpToPx(250, root.context) else ViewUtils.dpToPx(300, root.context)
                }
                ViewUtils.setVisible(collapsedGroup, !expanded)
                ViewUtils.setVisible(expandedGroup, expanded)
                // The start time shows only in the collapsed layout.
                ViewUtils.showIf(timeView, !expanded)
                // Matches the exact string "BET_BOOST"; null or any other boosterType gets the
                // single boost label.
                labelView.text = if (ui.boosterType == "BET_BOOST") TextFormatter.getString(
                    R.string.betbooster_label, root.context
                ) else
                    TextFormatter.getString(R.string.single_boots_label, root.context)
                root.setOnClickListener(
                    DispatchingClickListener(0, state, ui)
                )
            }

            // Joins at most two rivals: a null or empty list gives "", one rival gives just the
            // first, and ["A", "B", "C"] gives "A - B".
            val rivals = ui.rivals?.let {
                if (it.isEmpty()) "" else {
                    val first = ui.rivals?.get(0)
                    val second = if ((ui.rivals?.size ?: 0) > 1) ui.rivals?.getOrNull(1).orEmpty() else ""
                    first + (if (second.isNotEmpty()) " - $second" else "")
                }
            } ?: ""
            views.rivalsView.text = rivals

            // Slots always run 0 to 4; getOrNull passes null for missing entries so their groups
            // are hidden.
            bindSelection(ui.selections?.getOrNull(0), views.selectionGroup0, views.selectionView0)
            bindSelection(ui.selections?.getOrNull(1), views.selectionGroup1, views.selectionView1)
            bindSelection(ui.selections?.getOrNull(2), views.selectionGroup2, views.selectionView2)
            bindSelection(ui.selections?.getOrNull(3), views.selectionGroup3, views.selectionView3)
            bindSelection(ui.selections?.getOrNull(4), views.selectionGroup4, views.selectionView4)

            // Divider i shows only when slot i holds a selection; the first slot has no divider
            // above it.
            ViewUtils.showIf(views.divider1, ui.selections?.getOrNull(1) != null)
            ViewUtils.showIf(views.divider2, ui.selections?.getOrNull(2) != null)
            ViewUtils.showIf(views.divider3, ui.selections?.getOrNull(3) != null)
            ViewUtils.showIf(views.divider4, ui.selections?.getOrNull(4) != null)

            views.sportIcon.setImageResource(SportIcons.getIcon(ui.sportId ?: 0L))
            // A null startTime formats as the epoch, and the pattern uses the device's default
            // time zone, giving text such as "05/03 14:30".
            views.timeView.text = SimpleDateFormat("dd/MM HH:mm")
                .format(Date(ui.startTime ?: 0L))
            // A null price sets null text, which empties the view rather than keeping the recycled
            // value.
            views.startPriceView.text = ui.startPrice?.let { DateFormatter.formatPrice(it) }
            views.boostPriceView.text = ui.boostPrice?.let { DateFormatter.formatPrice(it) }
            // The flag is ORed in on every bind, so the old price is always struck through and
            // repeated binds leave it as is.
            views.startPriceView.paintFlags =
                views.startPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


            val selected = ui.braraTroId in SelectionCache.selectedBoosts
            val context = root.context
            views.arrowIcon.setImageResource(
                if (selected) {
                    R.drawable.ic_boost_arrow_black
                } else {
                    R.drawable.ic_boost_arrow
                }
            )
            views.background.setBackgroundColor(
                context.getColor(
                    if (selected) R.color.yellow_FACC01
                    else
                        R.color.braratro_selection_background
                )
            )
            views.boostPriceView.setTextColor(
                context.getColor(
                    if (selected)
                        R.color.black
                    else R.color.braratro_new_price_text
                )
            )
            // Tints the first compound drawable, if any, to match the new price text colour.
            views.boostPriceView.compoundDrawables?.getOrNull(0)?.setTint(
                context.getColor(
                    if (selected)
                        R.color.black
                    else R.color.braratro_new_price_text
                )
            )
            views.startPriceView.setTextColor(
                context.getColor(
                    if (selected)
                        R.color.black
                    else R.color.braratro_old_price_text
                )
            )
            views.background.setOnClickListener(
                DispatchingClickListener(ui, state)
            )
        }
    }


    /**
     * Builds "market (contr) - selection " and styles the part after the dash; for a null
     * selection the group is hidden but text is still set.
     */
    fun bindSelection(selection: BraraTroSelection?, group: Group, view: TextView) {
        // Handicap wins over overUnder; with neither, no bracket is added.
        val contr = selection?.handicap ?: selection?.overUnder
        val spacing = contr?.let { " ($it)" } ?: ""
        val text = "${selection?.marketName}$spacing - ${selection?.selectionName} "
        val spannable = SpannableString(text)
        ViewUtils.setVisible(group, selection != null)
        val changePriceColor = ForegroundColorSpan(
            views.root.context.getColor(
                R.color.primary_text_color
            )
        )
        val bold = StyleSpan(Typeface.BOLD)
        // Both spans start at the space after " -" and cover the selection name
        spannable.setSpan(
            changePriceColor,
            (selection?.marketName?.length ?: 0) + spacing.length + 2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the colour span: marketName "Total" and spacing " (2.5)" give
        // start 5 + 6 + 2 = 13, the space after "-" in "Total (2.5) - Over ", so " Over " is
        // styled.
        spannable.setSpan(
            bold,
            (selection?.marketName?.length ?: 0) + spacing.length + 2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.text = spannable
    }
}
