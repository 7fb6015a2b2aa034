package app.dialog

/** The Hilt base of VerificationNeededDialog, under the name the dialog uses. */
typealias BaseVerificationNeededDialog = BaseInjectedDialogSeven
