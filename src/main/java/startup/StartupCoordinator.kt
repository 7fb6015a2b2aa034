package startup

/** Refreshes the configuration and then syncs the settings at start-up. */
class StartupCoordinator(@JvmField val configSource: Any?, @JvmField val settingsSource: Any?)

/** Loads the remote configuration again. */
open class ConfigLoader {
    open suspend fun refreshConfig() {}
}
