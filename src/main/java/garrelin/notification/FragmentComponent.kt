package garrelin.notification

/** Hilt's injector of the notifications inbox [AuthDialog] (no injected members; its inject call was inlined). */
interface FragmentComponent
