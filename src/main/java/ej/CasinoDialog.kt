package ej

/** The home screen's casino play prompt; [onAction] runs when the user confirms it. */
class CasinoDialog(val onAction: () -> Unit)
