package referral

/** The refer-a-friend screen's copy (link, fragment) and share (fragment, link) clicks, under the name the screen's observer uses. */
typealias ReferLinkClickListener = app.ui.base.CopyShareClickListener
