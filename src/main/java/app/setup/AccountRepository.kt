package app.setup

/** The account repository the account, payment and limit view models are given. */
open class AccountRepository
