package app.config

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/** The initial configuration loaded at start-up, for the whole app. */
object AppConfigHolder {
    @JvmField
    var initialConfiguration: InitialConfigurationModel? = null

    /** The same configuration under the name the start-up tasks use. */
    var configuration: InitialConfigurationModel?
        get() = initialConfiguration
        set(value) { initialConfiguration = value }

    /** The same configuration under the name the check-in job uses. */
    val initialConfig: InitialConfigurationModel?
        get() = initialConfiguration

    /** The same configuration under the name the sports sync uses. */
    val appConfig: InitialConfigurationModel?
        get() = initialConfiguration
}
