package settings

/** The configuration repository the missions view model is given. */
open class ConfigRepository
