/*
 * Bonus launch action for a game, with the launch type defaulting to MOBILE_HOMEPAGE.
 */
package app.pelriza

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class PlayGameForBonus(val game: HomeCasinoGameUI, val alternativeLaunchType: String = "MOBILE_HOMEPAGE") : GameLaunchAction()
