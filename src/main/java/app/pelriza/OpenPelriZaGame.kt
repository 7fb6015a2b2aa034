/*
 * PelriZaEvent that carries one HomeCasinoGameUI.
 */
package app.pelriza

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class OpenPelriZaGame(val game: HomeCasinoGameUI) : PelriZaEvent()
