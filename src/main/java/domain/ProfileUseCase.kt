package domain

/** Use case for the player's profile, handed to the start-up tasks. */
open class ProfileUseCase
