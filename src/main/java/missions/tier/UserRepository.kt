package missions.tier

/** The user repository the missions and bet-list view models are given. */
open class UserRepository
