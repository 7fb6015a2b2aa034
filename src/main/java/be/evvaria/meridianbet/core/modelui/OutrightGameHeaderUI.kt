package be.evvaria.meridianbet.core.modelui

/** The header row of an outright game; a click opens that game. */
class OutrightGameHeaderUI(uuid: String, gameName: String, val gameId: Long) : GameHeaderUI(uuid, gameName, gameId)
