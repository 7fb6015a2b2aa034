package dialogs

/** A code to show in a dialog, as text or (with [isQr]) as a QR code. */
data class CodeDialog(val content: String, val isQr: Boolean)
