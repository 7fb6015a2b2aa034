package app.coroutines

/** A use case the account, wallet and configuration view models are given. */
interface StandardUseCase
