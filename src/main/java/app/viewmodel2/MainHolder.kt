package app.viewmodel2

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/** Start-up state shared through [MainViewModel]: the app configuration once it is loaded. */
class MainHolder {
    var appConfiguration: InitialConfigurationModel? = null
}
