/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance captures a
 * target, a payload and a holder plus an integer kind, and onClick casts those three values to the
 * types that kind expects, then performs that case's action. Most cases update a RecyclerView
 * adapter's selected id, mark the tapped holder, fire the adapter's callback and call
 * notifyDataSetChanged. Others forward to a view, an activity or a callback. A kind paired with
 * values of other types fails with ClassCastException only at click time, and any kind without its
 * own branch falls into the login-option branch.
 */
package app.click

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.h2_2
import androidx.recyclerview.widget.t0_2

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.ui.HomeActivity

import com.google.android.material.timepicker.MaterialTimePicker
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import com.ixrevan.sns.core.widget.autocompletePhone.PhoneNumberKitV2

import java.util.Calendar

import app.bindings.FastLoginBinding
import app.bindings.FourColumnSelectionBinding
import app.bindings.TicketScreenBinding
import app.documents.DocumentsView
import app.documents.FileListUpdater
import app.documents.PendingFileUpdate
import app.documents.model.DocumentItem
import app.events.ui.RegionAdapter
import app.events.ui.RegionViewHolder
import app.limits.LimitViewHolder
import app.limits.LimitsAdapter
import app.limits.TimeOptionViewHolder
import app.limits.TimeOptionsAdapter
import app.obrevo.FilterAdapter
import app.obrevo.FilterViewHolder
import app.login.LoginOptionView
import app.login.LoginOptionsSheet
import app.evtavio.ui.TicketEventHandler
import app.sports.SportFilterAdapter
import app.sports.SportFilterViewHolder
import app.sportselect.SportSelectAdapter
import app.sportselect.SportSelectViewHolder
import app.ticket.TicketIdEvent
import app.utils.LinkUtils
import views.ViewUtils
import app.wallets.FullListItemSelect
import app.wallets.WalletsItemLayoutBinding
import app.wallets.WalletsViewHolder

import ui.EventElementFragment

/**
 * Shared click listener; [kind] selects how the captured target, payload and holder are handled.
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 15 have named constants and any other value takes
     * the else branch.
     */
    val kind: Int
    /**
     * Its required type depends on kind: an adapter, a Calendar, a binding, a callback or a
     * fragment, among others.
     */
    val target: Any?
    val payload: Any?
    val holder: Any?

    constructor(adapter: t0_2<*>, payload: Any?, holder: h2_2, secondary: Int, kind: Int) {
        // secondary is accepted but not stored; the caller's kind is kept as given.
        this.kind = kind
        this.target = adapter
        this.payload = payload
        this.holder = holder
    }

    /**
     * Always builds a KIND_TOP_SPORT_OUTRIGHT listener whatever kindFlag holds; secondary and
     * kindFlag are not stored.
     */
    constructor(adapter: SportFilterAdapter, sport: SportUI, holder: SportFilterViewHolder, secondary: Int, kindFlag: Int) {
        this.kind = KIND_TOP_SPORT_OUTRIGHT
        this.target = adapter
        this.payload = sport
        this.holder = holder
    }

    /**
     * Takes untyped values, so a mismatch between these values and kind shows up only as a
     * ClassCastException inside onClick.
     */
    constructor(target: Any?, payload: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.holder = holder
    }

    /**
     * The clicked view is passed on only by the retry, time picker and country picker kinds; the
     * other kinds ignore it.
     */
    override fun onClick(view: View) {
        when (kind) {
            KIND_OUTRIGHT_SPORT_CLICK -> {
                val adapter = target as TopSportsAdapter
                val sport = payload as OutrightFirstSport
                val holder = this.holder as OutrightSportViewHolder
                // Wraps the outright sport in a SportUI, copying id, name, counts and
                // onlyOutrightLive and passing true for the fifth field, then reports it with true
                // as the second argument, where KIND_SPORT_CLICK passes false.
                adapter.sportsActionHandler.invoke(
                    SportUI(sport.id, sport.name, sport.eventCount, sport.onlyOutrightLive, true, sport.totalEventCount),
                    true
                )
                sport.id
                holder.getPosition()
                // Rebinds every row, not only the tapped one, so all rows redraw against the
                // handler's effects.
                adapter.notifyDataSetChanged()
            }
            KIND_SPORT_CLICK -> {
                val adapter = target as TopSportsAdapter
                val sport = payload as TopSportsUI
                val holder = this.holder as SportViewHolder
                // The item is passed unchanged, with false as the flag.
                adapter.sportsActionHandler.invoke(sport, false)
                (sport as SportUI).id
                holder.getPosition()
                adapter.notifyDataSetChanged()
            }
            KIND_SELECT_BANK_CARD -> {
                val full = target as BankAccountUI
                val binding = payload as WalletsItemLayoutBinding
                val holder = this.holder as WalletsViewHolder
                val file = full.file
                // The selection is reported only when the account has a file; the active title and
                // the hidden edit group are applied in both cases.
                if (file != null) {
                    holder.onItemClicked.invoke(FullListItemSelect(full.bankAccountId, file))
                }
                ViewUtils.setTextActive(binding.views.titleText as TextView, true)
                (binding.views.editGroup as Group).visibility = View.GONE
            }
            // Forwards the captured activity, retry callback and error-screen binding, together
            // with the clicked view, to the activity's static helper.
            KIND_RETRY -> GetIdActivity.q(target as GetIdActivity, payload as Function0<Unit>, this.holder as LayoutErrorScreenBinding, view)
            KIND_TIMESTAMP_PICKER_PLACEHOLDER -> {
                // Forwards the calendar, the time picker, the input layout and the clicked view to
                // the layout's static helper.
                SNSDateTimeInputLayout.f(
                    target as Calendar,
                    payload as MaterialTimePicker,
                    this.holder as SNSDateTimeInputLayout,
                    view
                )
            }
            // Forwards the map, the list, the phone widget and the clicked view to the widget's
            // static helper.
            KIND_COUNTRY_PICKER -> PhoneNumberKitV2.a(
                target as Map<*, *>,
                payload as List<*>,
                this.holder as PhoneNumberKitV2,
                view
            )
            KIND_TOP_SPORT_OUTRIGHT -> {
                val adapter = target as SportFilterAdapter
                val sport = payload as SportUI
                val holder = this.holder as SportFilterViewHolder
                val sportToBeShown = sport
                // Tapping the sport that is already selected does nothing. For example, with
                // selectedId 7, a tap on sport 7 skips the block, while a tap on sport 9
                // highlights the row, stores 9, reports 9 and redraws.
                if (adapter.selectedId != sportToBeShown.id) {
                    val binding = holder.binding
                    val textView = binding.nameText as TextView
                    // Colors the name at once, before the adapter redraw rebinds the rows.
                    textView.setTextColor(binding.root.context.getColor(R.color.yellow_FACC01))
                    adapter.selectedId = sportToBeShown.id
                    val selectedId = adapter.selectedId
                    adapter.onSportSelected.invoke(selectedId)
                    adapter.notifyDataSetChanged()
                    holder.setSelected(true)
                }
            }
            KIND_OPEN_IN_CHROME -> {
                val callback = target as Function0<Unit>
                val link = payload as String?
                val activity = this.holder as HomeActivity
                // The callback runs first, even when link is null; the browser opens only for a
                // non-null link.
                callback.invoke()
                if (link != null) {
                    LinkUtils.openInBrowser(activity, link)
                }
            }
            KIND_LIVE_FILTER_PICKER -> {
                val adapter = target as FilterAdapter
                val item = payload as LiveSportFilterUI
                val holder = this.holder as FilterViewHolder
                // The icon compares item.id with the selectedId read from holder.adapter. When
                // that is the same adapter as target, the id stored here makes the tapped row show
                // the selected icon.
                adapter.selectedId = item.id
                val binding = holder.binding
                val viewModel = holder.adapter
                binding.filterIcon.setImageResource(
                    if (item.id == viewModel.selectedId) R.drawable.ic_live_filter_selected else R.drawable.ic_live_filter_unselected
                )
                adapter.notifyDataSetChanged()
            }
            KIND_SPORT_SELECT -> {
                val adapter = target as SportSelectAdapter
                val sport = payload as SportUI
                val holder = this.holder as SportSelectViewHolder
                val sportToBeShown = sport
                // Only a change of selection marks the holder, stores the id, fires onSportClick
                // with the whole SportUI and redraws.
                if (adapter.selectedId != sportToBeShown.id) {
                    holder.setSelected(true)
                    adapter.selectedId = sportToBeShown.id
                    adapter.onSportClick.invoke(sportToBeShown)
                    adapter.notifyDataSetChanged()
                }
            }
            KIND_REPLACE_TICKET -> {
                val fragment = target as TicketScreenBinding
                val callback = payload as TicketEventHandler
                val ticket = this.holder as TicketUI
                val widget = fragment.ticketDialog
                // The ticket dialog is updated with null and true before the handler receives a
                // TicketIdEvent carrying this ticket's id.
                widget.update(null, true)
                callback.invoke(TicketIdEvent(ticket.ticketId))
            }
            KIND_REGION_SELECT -> {
                val adapter = target as RegionAdapter
                val item = payload as RegionUI
                val holder = this.holder as RegionViewHolder
                val regionItem = item
                // Like sport selection, a tap on the current region is ignored. A new id is stored
                // first and then read back for clickListener.
                if (adapter.regionId != regionItem.id) {
                    holder.setSelected(true)
                    adapter.regionId = regionItem.id
                    val selectedId = adapter.regionId
                    adapter.clickListener.invoke(selectedId)
                    adapter.notifyDataSetChanged()
                }
            }
            KIND_SPORT_CLICK_ELEMENT -> {
                val fragment = target as EventElementFragment
                val elementEntry = payload as Map.Entry<*, *>
                val binding = this.holder as FourColumnSelectionBinding
                // Hands the tapped map entry and the row's context to the fragment.
                fragment.onMarketEntryClick(elementEntry, binding.root.context)
            }
            KIND_LIMITS_CARD -> {
                val adapter = target as LimitsAdapter
                val item = payload as ExclusionLimitUI
                val holder = this.holder as LimitViewHolder
                // The id is stored before the comparison, so setSelected is checked against the
                // new selection. Rebinding follows, and onLimitSelected fires last with the item.
                adapter.selectedId = item.id
                holder.setSelected(item.id == adapter.selectedId)
                adapter.notifyDataSetChanged()
                adapter.onLimitSelected.invoke(item)
            }
            KIND_LIMITS_TIME_PICKER -> {
                val adapter = target as TimeOptionsAdapter
                val item = payload as ChooseTimeUI
                val holder = this.holder as TimeOptionViewHolder
                // Same order as the limits card: store the id, mark the check indicator, rebind
                // all rows, then report the chosen time.
                adapter.selectedId = item.id
                val selected = item.id == adapter.selectedId
                ViewUtils.setSelectedState(holder.binding.checkIndicator, selected)
                adapter.notifyDataSetChanged()
                adapter.onTimeSelected.invoke(item)
            }
            KIND_SELECT_PM_CHECKBOX -> {
                val adapter = target as DocumentsView
                val file = payload as PendingFileUpdate?
                val holder = this.holder as DocumentItem
                // With a pending update, a FileListUpdater built from its fields is posted to the
                // UI thread through the owner's activity. Without one, the document item goes to
                // the host listener.
                if (file != null) {
                    val activity = file.owner
                    activity.host.activity.runOnUiThread(
                        FileListUpdater(
                            activity,
                            file.fileNames,
                            file.files,
                            file.file,
                            file.panel,
                            file.listener,
                            file.statusText,
                            file.filesContainer
                        )
                    )
                } else {
                    adapter.host.listener.onItemSelected(holder)
                }
            }
            else -> {
                // Handles every kind without its own branch and previews login options from the
                // tapped image's tag.
                val binding = target as FastLoginBinding
                val item = payload as ImageView
                val widget = this.holder as LoginOptionsSheet
                val layoutOptions = binding.optionsLayout as LinearLayout
                // Inclusive upper bound: getChildAt returns null past the last child.
                for (i in 0..layoutOptions.childCount) {
                    // Every LoginOptionView child gets the same preview flag, which is true only
                    // when the tapped image's tag is "single_preview"; the safe cast skips other
                    // child views.
                    val child = (binding.optionsLayout as LinearLayout).getChildAt(i)
                    (child as? LoginOptionView)?.setPreviewSelected(item.tag == "single_preview")
                }
                // Stored as text, so in the loop below only images whose tag equals this string
                // turn orange, and all others get the white color.
                widget.selectedOption = item.tag.toString()
                val optionImages = widget.optionImages
                for (imageView in optionImages) {
                    val colorRes =
                        if (imageView.tag == widget.selectedOption) R.color.orange_FF9355 else R.color.my_custom_white_color
                    imageView.setColorFilter((binding.container as ConstraintLayout).context.getColor(colorRes))
                }
            }
        }
    }

    /**
     * Kind codes for onClick. Each value from 0 to 15 appears once, and their order here has no
     * effect.
     */
    companion object {
        private const val KIND_OPEN_IN_CHROME = 7

        private const val KIND_LIVE_FILTER_PICKER = 8

        private const val KIND_SPORT_SELECT = 9

        private const val KIND_REGION_SELECT = 11

        private const val KIND_SPORT_CLICK_ELEMENT = 12

        private const val KIND_LIMITS_CARD = 13

        private const val KIND_LIMITS_TIME_PICKER = 14

        private const val KIND_SELECT_PM_CHECKBOX = 15

        private const val KIND_REPLACE_TICKET = 10

        private const val KIND_TOP_SPORT_OUTRIGHT = 6

        private const val KIND_COUNTRY_PICKER = 5

        private const val KIND_TIMESTAMP_PICKER_PLACEHOLDER = 4

        private const val KIND_RETRY = 3

        private const val KIND_SELECT_BANK_CARD = 2

        private const val KIND_OUTRIGHT_SPORT_CLICK = 0

        private const val KIND_SPORT_CLICK = 1
    }
}
