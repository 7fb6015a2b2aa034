package viewmodel

import androidx.lifecycle.ViewModel
import pelladex.AddPellaDexSelection
import pelladex.RemovePellaDexSelection

/** The bet builder (PellaDex): adds and removes its selections. */
class BetBuilderViewModel(val removeSelection: RemovePellaDexSelection, val addSelection: AddPellaDexSelection) : ViewModel()
