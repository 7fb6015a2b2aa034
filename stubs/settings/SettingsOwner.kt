// Stand-ins for a renamed settings owner and its default settings.
package settings

interface SettingsOwner

object SettingsDefaults {
    @JvmField
    val DEFAULT: Any = Any()
}
