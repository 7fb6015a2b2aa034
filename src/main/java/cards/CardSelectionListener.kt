package cards

import be.evvaria.meridianbet.core.modelui.AllSecureCardUI

/** Told which saved card (or the "new card" entry) was chosen. */
typealias CardSelectionListener = (AllSecureCardUI) -> Unit
