package settings

/** Keeps the user settings in step with the server. */
open class SettingsRepository {
    open suspend fun sync() {}
}
