package be.evvaria.meridianbet.core.modelui

/** What the settings show: the stored setting value (language), direct play, the odds format and the formats offered, the account id. */
data class SettingsData(
    val id: Int,
    val settingValue: String,
    val isDirectPlayingEnabled: Boolean,
    val oddsType: String,
    val oddsTypes: List<String>,
    val accountId: Long
)
