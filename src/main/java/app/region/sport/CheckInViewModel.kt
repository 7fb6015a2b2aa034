package app.region.sport

/** The injector interface of [SheetFragment] that HiltSheetFragmentBase checks its component against. */
interface CheckInViewModel
