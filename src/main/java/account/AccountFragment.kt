package account

/** The account screen of the reset flow whose Hilt base is [ResetDialogBase]; its callers use no member of it. */
class AccountFragment : ResetDialogBase()
