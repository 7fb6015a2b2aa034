/*
 * Launch action holding ready-made launch values; the bottom sheet sends it in FUN mode.
 */
package app.pelriza

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

data class PlayDemoGame(val value: CasinoLaunchGameValue) : GameLaunchAction()
