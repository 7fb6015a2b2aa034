package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.missions.refer.WidgetReferAFriendRow

/** View binding of layout fragment_missions_referral.xml (the refer-a-friend screen builds it itself). */
class ItemBetBoostPlaceholderBinding(
    private val rootView: NestedScrollView,
    @JvmField val buttonShare: Button,
    @JvmField val imageViewCopy: ImageView,
    @JvmField val imageViewIcon: ImageView,
    @JvmField val textViewDescription: TextView,
    @JvmField val textViewLinkCopied: TextView,
    @JvmField val textViewRefferalCode: TextView,
    @JvmField val viewCopyCode: View,
    @JvmField val viewFirstDeposit: WidgetReferAFriendRow,
    @JvmField val viewHeaderSpace: View,
    @JvmField val viewJoinedReferals: WidgetReferAFriendRow,
    @JvmField val viewPointsEarned: WidgetReferAFriendRow
) : ViewBinding {
    /** What the copy click (CopyShareClickListener) shows: the "link copied" text. */
    @JvmField val confirmationView: TextView = textViewLinkCopied

    /** What the copy click hides: the description that tells how to invite. */
    @JvmField val hintView: TextView = textViewDescription

    override fun getRoot(): NestedScrollView = rootView
}
