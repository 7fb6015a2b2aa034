package codes

import dialogs.CodeDialog

/** A screen that shows codes in a dialog; [onShowCode] opens it. */
class CodeDialogHost(val onShowCode: (CodeDialog) -> Unit)
