package flags

/** Holds feature flags read from the settings, handed to the start-up tasks. */
open class FlagHolder
