package accounts

/** The saved-accounts list of the fast login dialog, under the package the click hub names. */
typealias ChooseAccountAdapter = chooseaccount.ChooseAccountAdapter
