package app.region.sport

/** The bottom sheet that HiltSheetFragmentBase injects (the one subclass its cast in onAttach allows). */
abstract class SheetFragment : HiltSheetFragmentBase()
