package androidx.navigation

import account.SmsVerificationDialog
import androidx.recyclerview.widget.RecyclerView
import app.coroutines3.SingleEventFragment
import app.events.ui.EarlyPayoutInfoAdapter
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import co.codemind.meridianbet.jogabets.R

/** The app's one-argument callbacks merged into one class; kind picks the body (18 live filter chosen, 20 SMS code complete, 29 early payout row clicked). */
class b_2(private val kind: Int, private val first: Any, private val second: Any) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            // The live screen keeps the filter the dialog saved and shows it again.
            18 -> (first as androidx.fragment.app.Fragment).arguments?.putInt("SELECTED_LIVE_FILTER", p0 as Int)
            // All digits typed: log in as the login button does.
            20 -> (first as SmsVerificationDialog).binding.loginButton.performClick()
            else -> {
                // A click on a group row of the early payout list folds it in or out.
                val item = p0 as MatchDetailsUI
                val list = (first as SingleEventFragment).binding.earlyPayoutWidget.findViewById<RecyclerView>(R.id.recycler_view_early_payout)
                val adapter = list?.adapter as? EarlyPayoutInfoAdapter ?: return
                if (!adapter.collapsedIds.remove(item.gCollapsedId)) adapter.collapsedIds.add(item.gCollapsedId)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
