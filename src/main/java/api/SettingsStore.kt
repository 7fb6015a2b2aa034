package api

/** Settings store (held with the config store in ConfigHolder). */
class SettingsStore
