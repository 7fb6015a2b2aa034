package app.dialog

/** The Hilt base of LimitNotSetDialog, under the name the dialog uses. */
typealias BaseLimitNotSetDialog = BaseInjectedDialogFive
