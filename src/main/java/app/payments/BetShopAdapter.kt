package app.payments

import be.evvaria.meridianbet.core.modelui.BetShopUI

/** The bet shops list; a tap on a shop goes to [onBetShopClick] (DispatchingClickListener 10). */
class BetShopAdapter(@JvmField val onBetShopClick: (BetShopUI) -> Unit)
