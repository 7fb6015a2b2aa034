package app.account

/** Account helper handed to the limit view models and settings. */
class AccountUtilKt @JvmOverloads constructor(val mode: Int = 0)
