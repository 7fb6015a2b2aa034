package app.viewmodel2

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/** Start-up state shared through [MainViewModel]: the app configuration once it is loaded. */
class MainHolder {
    /** The configuration the start-up loaded (AppConfigHolder). */
    val appConfiguration: InitialConfigurationModel? get() = app.config.AppConfigHolder.initialConfiguration
}
