package profiles

/** Repository of the player's profile, handed to the start-up tasks. */
open class ProfileRepository
