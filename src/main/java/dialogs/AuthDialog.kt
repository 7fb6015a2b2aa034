package dialogs

/** A choice of the draws sheet (luckydraw.SettingsStore): the number picked. */
data class AuthDialog(val number: Int)
