package app.dialogs

/** Hilt's injector of the popup [NotificationDialog] (no injected members; its inject call was inlined). */
interface FragmentComponent
