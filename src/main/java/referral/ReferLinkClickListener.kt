package referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.base.ReferralFragment

/** Refer-a-friend link clicks: built (link, fragment) it copies the link, built (fragment, link) it shares it. */
class ReferLinkClickListener private constructor(
    private val link: String,
    private val fragment: ReferralFragment,
    private val share: Boolean
) : View.OnClickListener {

    constructor(link: String, fragment: ReferralFragment) : this(link, fragment, false)
    constructor(fragment: ReferralFragment, link: String) : this(link, fragment, true)

    override fun onClick(view: View?) {
        if (share) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            fragment.startActivity(Intent.createChooser(send, null))
        } else {
            val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("referral", link))
            fragment.binding.textViewLinkCopied.visibility = View.VISIBLE
        }
    }
}
