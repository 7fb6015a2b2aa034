package data

/** Store of configuration values held by ConfigHolder. */
class ConfigStore
