/*
 * Launch action for a game, with the launch type defaulting to MOBILE_HOMEPAGE.
 */
package app.pelriza

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class PlayGame(val game: HomeCasinoGameUI, val alternativeLaunchType: String = "MOBILE_HOMEPAGE") : GameLaunchAction()
