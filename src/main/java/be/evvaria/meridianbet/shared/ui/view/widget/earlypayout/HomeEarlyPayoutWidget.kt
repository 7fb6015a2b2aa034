/*
 * Shows the home-screen early payout block: a themed header, a list of matches fed through
 * submitItems, and a row of sport names built by submitSports. onFinishInflate inflates and binds
 * the layout, picks colors by whether ThemeUtil.isNM reports true, and sets the header title and
 * icon; submitItems relies on that binding. Match clicks go to the function stored by setListener,
 * which is read when the click happens, so the listener can be set after the adapter exists.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.earlypayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.room.c_2
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

import co.codemind.meridianbet.jogabets.R

import gh.EarlyPayoutHeaderBinding
import gh.HomeEarlyPayoutBinding

import pk.EarlyPayoutAdapter
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.dispatch.CallbackDispatcher
import be.evvaria.meridianbet.core.modelui.SportUI

class HomeEarlyPayoutWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate; calling submitItems before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeEarlyPayoutBinding
    val translator: Function1<Int, Any?> = c_2(context, 4)
    /**
     * Receives the String that EarlyPayoutAdapter passes on a match click.
     */
    private var listener: ((String) -> Unit)? = null
    /** Called with the id of a sport picked in the widget. */
    @JvmField var onEvent: ((Long) -> Unit)? = null

    fun submitItems(list: List<MatchDetailsUI>) {
        // The adapter is created once and then reused, so later calls only submit a new list to
        // the same adapter.
        if (this.binding.recyclerViewItems.adapter == null) {
            // The lambda reads listener on each click instead of capturing its current value, so
            // setListener calls made after this point still take effect.
            this.binding.recyclerViewItems.adapter = EarlyPayoutAdapter { listener?.invoke(it) }
        }
        (this.binding.recyclerViewItems.adapter as? EarlyPayoutAdapter)?.submitList(list)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_home_early_payout, this, false)
        addView(layout)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.early_payout_header
        val headerView = ViewBindings.findChildViewById<View>(layout, R.id.early_payout_header)
        if (headerView != null) {
            // The header is an included layout, bound separately so its title, icon and background
            // are reachable through binding.header.
            val header = EarlyPayoutHeaderBinding.bind(headerView)
            missingId = R.id.recycler_view_items
            val recyclerViewItems = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.recycler_view_items)
            if (recyclerViewItems != null) {
                missingId = R.id.view_fade
                val viewFade = ViewBindings.findChildViewById<View>(layout, R.id.view_fade)
                if (viewFade != null) {
                    binding = HomeEarlyPayoutBinding(layout as ConstraintLayout, header, recyclerViewItems, viewFade)
                    // When isNM is true, the root gets a gradient and the header goes transparent
                    // so the gradient shows through; otherwise both get solid colors.
                    if (context != null && ThemeUtil.isNM(context)) {
                        binding.root.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_gradient_early_payout_home)
                        binding.header.background.setBackgroundColor(
                            context.getColor(be.evvaria.meridianbet.common.R.color.transparent)
                        )
                    } else {
                        binding.root.setBackgroundColor(
                            context.getColor(be.evvaria.meridianbet.common.R.color.my_custom_white_color)
                        )
                        binding.header.background.setBackgroundColor(
                            context.getColor(be.evvaria.meridianbet.common.R.color.braratro_header)
                        )
                    }
                    binding.header.apply {
                        title.text = translator.invoke(be.evvaria.meridianbet.common.R.string.label_home_ep) as CharSequence?
                        icon.setImageResource(be.evvaria.meridianbet.common.R.drawable.bottom_early_payout)
                    }
                    return
                }
            }
        }
        // Reached only if a lookup failed; missingId names the first view that was absent.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    /** The sports that pay out early, one row each; a tap hands the sport on to [onEvent] (CallbackDispatcher's last kind). */
    fun submitSports(sports: List<SportUI>) {
        // Looks the row up by id in this widget's tree; requireViewById throws
        // IllegalArgumentException if the layout lacks it.
        val row = androidx.core.view.ViewCompat.requireViewById<LinearLayout>(this, R.id.layout_early_payout_sports)
        // Clearing first makes each call replace the rows, so calling twice with the same list
        // does not double them, and an empty list leaves the row empty.
        row.removeAllViews()
        val pick = CallbackDispatcher(this, 29)
        sports.forEach { sport ->
            row.addView(TextView(context).apply {
                text = sport.name
                // Padding is in raw pixels, not dp, so the rows look larger or smaller depending
                // on screen density.
                setPadding(24, 16, 24, 16)
                setOnClickListener { pick(sport) }
            })
        }
    }
}
