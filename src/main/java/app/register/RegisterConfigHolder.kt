package app.register

import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel

/** The registration configuration loaded at start-up, for the whole app. */
object RegisterConfigHolder {
    @JvmField
    var configuration: RegisterConfigurationModel? = null

    /** The same configuration under the name the registration code uses. */
    var registerConfiguration: RegisterConfigurationModel?
        get() = configuration
        set(value) { configuration = value }
}
