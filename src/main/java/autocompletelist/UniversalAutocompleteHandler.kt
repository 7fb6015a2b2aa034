package autocompletelist

import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI

/** A row of the universal autocomplete list: a tapped item goes to [listener]. */
class UniversalAutocompleteHandler(@JvmField val listener: (UniversalAutocompleteUI) -> Unit)
