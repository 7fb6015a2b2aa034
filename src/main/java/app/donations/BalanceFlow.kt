package app.donations

/** Injector of the donations screen (the fragment component implements it; nothing is injected). */
interface BalanceFlow
